/*
 * Holds one withdrawal record decoded from an API response, carrying payout account details,
 * amounts, fee, status and failure information.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults below, but extractPrice and successAmount have
 * none, so decoding throws when either key is absent.
 */
@Serializable
data class extractListItem(
    val alipayCode: String? = "",
    val balance: Int = 0,
    val bankAddress: String? = "",
    val bankCode: String? = "",
    val createTime: String? = "",
    val extractId: Int = 0,
    val extractPrice: Boolean,
    val extractType: String? = "",
    val failMsg: String? = "",
    val failTime: String? = "",
    val mark: String? = "",
    val outBatchNo: String? = "",
    val realName: String? = "",
    val serviceCharge: Int = 0,
    val status: Int = 0,
    val successAmount: Boolean,
    val wechat: String? = ""
)
