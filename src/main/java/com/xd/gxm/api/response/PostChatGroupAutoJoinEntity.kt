/*
 * Serializable circle-ID and integer auto-join flag pair; neither field has a default, so decoding
 * requires both.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PostChatGroupAutoJoinEntity(
    val circleId: Long,
    val isAutoJoinChatgroup: Int
)
