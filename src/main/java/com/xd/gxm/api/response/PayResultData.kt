/*
 * Carries the fields of a payment result, decoded from or encoded to serialized form.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults shown, while an explicit null still decodes as null.
 */
@Serializable
data class PayResultData(
    //订单Id
    val gxmOrderId: Long? = 0L,
    val body: String? = "",
    //签名
    val sign: String? = "",
    //交易号
    val prepayId: String? = "",
    //商户号
    val partnerId: String? = "",
    val appId: String? = "",
    val packageValue: String? = "",
    //时间戳
    val timeStamp: String? = "",
    //随机字符串
    val nonceStr: String? = ""
)
