/*
 * Serializable holder for a created group's name, face URL and conversation ID; the empty-string
 * defaults let a payload missing any of these fields still decode.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateGroupReturnData(
    var name: String = "",
    var faceUrl: String = "",
    var conversationId: String = "",
)
