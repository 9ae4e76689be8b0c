/*
 * Serializable request body pairing a conversation id with a list of member id strings, both
 * defaulting to empty.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class KickGroupMemberRequestEntity(
    var conversationId: String = "",

    var memberList: ArrayList<String> = arrayListOf()
)
