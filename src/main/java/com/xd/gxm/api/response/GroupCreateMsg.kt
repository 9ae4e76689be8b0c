/*
 * Holds one message payload for kotlinx.serialization, with one property per JSON key.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to an empty string or zero
 * instead of failing.
 */
@Serializable
data class GroupCreateMsg(
    val businessID: String = "",
    val content: String = "",
    val conversationId: String = "",
    val faceUrl: String = "",
    val groupId: Long = 0,
    val memberNames: String = "",
    val name: String = "",
    val opUser: String = "",
    val opUserID: String = "",
    val versionID: Int = 0
)
