/*
 * Record decoded with kotlinx.serialization; every field defaults to empty or zero, so input
 * lacking any of these keys still decodes.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawEntity(
    val companyName: String = "",
    val createTime: String = "",
    val detailId: Long = 0,
    val errorMsg: String = "",
    val payAmount: String = "",
    val serviceFee: Double = 0.0,
    val status: String = "",
    val title: String = "",
    val updateTime: String = ""
)
