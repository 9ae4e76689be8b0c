/*
 * Describes a serializable category node whose children list nests further nodes, forming a tree.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails without cateName, keyWord or pic, which lack defaults; missing fields with
 * defaults take them.
 */
@Serializable
data class PostCateItem(
    val cateId: Int? = 0,
    val pid: Int = 0,
    val level: Int = 0,
    val fullName: String? = null,
    val cateName: String,
    val keyWord: String,
    val sort: Int = 0,
    val pic: String,
    val isShow: Int = 0,
    val children:List<PostCateItem> = emptyList(),
    val zpType: String = "",
)
