/*
 * Decoded list of chat groups plus circleId; defaults let absent keys give an empty list or zero.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupInfoEntity(
    val chatgroupList: ArrayList<ChatGroupEntity> = arrayListOf(),
    val circleId: Long = 0, val isAutoJoinChatgroup: Int = 0
)
