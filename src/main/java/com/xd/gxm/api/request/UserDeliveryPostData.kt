package com.xd.gxm.api.request

/**
 * 投递岗位
 */
@kotlinx.serialization.Serializable
data class UserDeliveryPostData(
    var postCode: String,
    var resumeCode: String
)
