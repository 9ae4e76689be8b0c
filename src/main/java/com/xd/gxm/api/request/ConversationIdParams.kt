/*
 * Serializable wrapper holding one mutable conversation id string that has a default value.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class ConversationIdParams(var conversationId: String = ""){
}
