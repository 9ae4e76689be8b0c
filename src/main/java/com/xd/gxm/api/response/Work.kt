/*
 * Carries one record decoded with kotlinx.serialization, keeping dates as unparsed strings and the
 * is-prefixed fields as integers.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts a missing key and fills in an empty string or
 * 0, and an absent value then looks the same as a real empty or zero one.
 */
@Serializable
data class Work(
    val beginDt: String = "",
    val company: String = "",
    val companyInfo: String = "",
    val createTime: String = "",
    val creditCode: String = "",
    val department: String = "",
    val descr: String = "",
    val endDt: String = "",
    val id: Int = 0,
    val industryName: String = "",
    val industryType: Int = 0,
    val isDel: Int = 0,
    val isHideCompany: Int = 0,
    val isStudy: Int = 0,
    val postCate: String = "",
    val postCateName: String = "",
    val salary: String = "",
    val skillTag: String = "",
    val updateTime: String = "",
    val workType: String = "",
    val workerId: Int = 0,
)
