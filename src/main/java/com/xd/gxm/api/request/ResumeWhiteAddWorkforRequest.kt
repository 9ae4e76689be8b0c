/*
 * Carries one entry's company, dates, department, industry, post category and skill tag as an
 * immutable value that kotlinx.serialization can encode and decode.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Only industryName and skillTag lack defaults, so every constructor call must supply them; the
 * other strings default to null or empty and the numbers to zero.
 */
@Serializable
data class ResumeWhiteAddWorkforRequest(
    val beginDt: String? = null,
    val companyName: String? = null,
    val companyInfo: String? = null,
    val creditCode: String? = null,
    val department: String? = null,
    val descr: String? = null,
    val endDt: String? = null,
    val id: Int = 0,
    val industryName: String,
    val industryType: Int =0,
    val isHideCompany: Int = 0,
    val isStudy: Int = 0,
    val postCate: Int = 0,
    val postCateName: String = "",
    val skillTag: String
)
