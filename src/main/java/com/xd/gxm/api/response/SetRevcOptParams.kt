/*
 * Serializable pair of a conversation id and a revcOpt value, both strings defaulting to empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SetRevcOptParams(
    var toConversationId:String="",
    var revcOpt:String="",
)
