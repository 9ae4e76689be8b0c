/*
 * Holds WeChat Pay signing parameters in a serializable data class.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * A missing prepayId or partnerId decodes as 0 because of the constructor defaults.
 */
@Serializable
data class WeChatPayResultData(
    val sign: String?, val prepayId: Int = 0, val partnerId: Int = 0, val appId: String?, val packageValue: String?, val timeStamp: String?, val nonceStr: String?
)
