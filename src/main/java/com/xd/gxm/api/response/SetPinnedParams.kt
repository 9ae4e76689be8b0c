/*
 * Serializable pair of a conversation id and a pinned flag, both strings defaulting to empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SetPinnedParams(
    var toConversationId:String="",
    var isPinned:String="",
)
