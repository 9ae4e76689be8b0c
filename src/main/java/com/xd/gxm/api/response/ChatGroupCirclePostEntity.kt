/*
 * Pairs one circle post with an integer flag; both default when missing, so decoding tolerates
 * either absent key.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupCirclePostEntity(
    val circlePost: CircleLatePostEntity = CircleLatePostEntity(),
    val isCircleChatGroup: Int = 0
)
