package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * 人脉分组操作请求
 */
@Serializable
data class MoveContactGroupRequest(
    val toWorkerId: Int,//工匠的全局 ID
    val groupId: Int = 0,//分组id
    val groupName: String,//分组名称
    val operateType: Int = 0,//操作类型
)
