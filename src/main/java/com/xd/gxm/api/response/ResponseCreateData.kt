package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 订单回调的信息
 * */
@Serializable
data class ResponseCreateData (
    //微信的信息
    val weChatPayResult: WeChatPayResultData? =null,
    //支付宝的信息
    val aliPayResult: AliPayResultData? = null,
)
