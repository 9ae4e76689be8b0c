/*
 * Holds one category with its subcategories nested in children, forming a tree; every field has a
 * default, so it can be built empty.
 */
package com.xd.gxm.android.bean

data class PostCate(
        var cateId: Int = 0,
        var pid: Int = 0,
        var level: Int = 0,
        var fullName: String = "",
        var cateName: String = "",
        var keyWord: String = "",
        var sort: Int = 0,
        var pic: String = "",
        var isShow: Int = 0,
        var zpType: String = "",
        var children: ArrayList<PostCate> = arrayListOf()
)
