package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * 添加和编辑白区岗位
 */
@Serializable
data class PostWhiteAddOrUpDataRequest(
    val address: Location? = null,
    val cateId: Int = 0,
    val cateName: String,
    val descr: String,
    val postId: Long = 0,
    var companyId: Int = 0,
    val maxSalary: Int = 0,
    val minSalary: Int = 0,
    val minEdu: Int = 0,
    val skillTag: String,
    val workLife: Int = 0
)
