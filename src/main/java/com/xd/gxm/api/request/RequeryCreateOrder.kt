package com.xd.gxm.api.request

/**
 *请求创建订单
 */
@kotlinx.serialization.Serializable
data class RequeryCreateOrder(
    var productId: String = "RECHARGE_MAO_DOU",//产品ID
    var productType: String = "RECHARGE_MAO_DOU",//产品类型
    var payType: String = "ALI_PAY",//支付类型
    var amount: Int = 0//	数量
)
