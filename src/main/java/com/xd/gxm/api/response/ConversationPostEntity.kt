/*
 * Serializable pair of conversation and delivery IDs, defaulting to empty and zero.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ConversationPostEntity(
    val conversationId: String = "",
    val deliveryId: Long = 0
)
