package com.xd.gxm.api.request

//请求猫豆账单
@kotlinx.serialization.Serializable
data class RequeryMaoDouBill(
    val date: String,
    val limit: Long,//请求数据量
    val offset: Int
)
