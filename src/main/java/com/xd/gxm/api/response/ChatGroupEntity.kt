/*
 * Holds one decoded chat group; defaults let missing keys decode as zero, empty or false, and only
 * isAdd is mutable.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupEntity(
val chatMemberCount: Int = 0, val faceUrl: String = "", val groupId: Long = 0, val name: String = "", var isAdd: Boolean = false,
)
