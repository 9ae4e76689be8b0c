package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 会话双方身份
 * @param myRole 我方角色身份
 * @param targetRole 对方角色身份
 */
@Serializable
data class ChattingRoleEntity(
    val myRole: String,
    val targetRole: String
)
