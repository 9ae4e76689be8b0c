/*
 * Models one entry of a post list decoded with kotlinx.serialization; only status is var, so it
 * alone can change after decoding.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys take these defaults; only the String? fields accept an explicit null.
 */
@Serializable
data class MyPostListDataItem(
    val postId: Long = 0,
    val code: String = "",
    val name: String = "",
    val workLife: Int = 0,
    val minEdu: Int = 0,
    val minEduValue: String? = "",
    val minSalary: Int = 0,
    val maxSalary: Int = 0,
    val onTime: String? = "",
    val offTime: String? = "",
    var status: Int = 0,
    val cateId: Int = 0,
    val cateZpType: String = "",
    val cateName: String? = "",
    val descr: String = "",
    val skillTag: String? = null,
    val area2Name: String = "",
    val companyName: String = ""
)
