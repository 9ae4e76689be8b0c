/*
 * Serializable request body naming an account and conversation and carrying group profile fields,
 * each with a default value.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization defaults, properties left at their default value, such as a null
 * isMute, are omitted from output unless encodeDefaults is enabled.
 */
@Serializable
data class ModifyGroupBaseInfoRequestEntity(
    var accountId: String = "0",
    var accountName: String = "",
    var conversationId: String = "",
    var name: String = "",
    var introduction: String = "",
    var notification: String = "",
    var faceUrl: String = "",
    var maxMemberNum: Int = 500,
    var applyJoinOption: String = "",
    var isMute: Int? = null
)
