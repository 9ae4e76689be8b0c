/*
 * Holds one work-history entry. Every property except industryName has a default, so industryName
 * is the only key that input must contain to decode.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * The generated serializer falls back to a property's default when its key is missing.
 */
@Serializable
data class WorkerForListItem(
    val id: Int = 0,
    val companyName: String? = null,
    val industryName: String,
    val industryType: Int = 0,
    val beginDt: String? = null, // 入职日期
    val endDt: String? = null, // 离职日期
    val postCate: String? = null,
    val postCateName: String? = null,
    val skillTag: String? = null, // 技能标签
    val descr: String? = null, // 工作描述
    val isStudy: Int = 0,
    val isHideCompany: Int = 0,
    val companyInfo: String? = null
)
