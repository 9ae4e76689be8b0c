package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 组的返回值
 * @param groupId 组的id
 * @param groupName 组的名字
 * @param isJoinGroup 是否已加入该组
 */
@Serializable
data class GroupListItem(
    val groupId: Int = 0,
    val groupName: String,
    val isJoinGroup: Int = 0
)
