/*
 * Serializable parameters for a conversation setting: only isPinned may be null, and the string
 * fields default to empty.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class SettingRemarkParams(
    val isPinned: Int? = null,
    val reminderWay: String = "",
    val revcOpt: String = "",
    val toConversationId: String = "",
    val type: String = "",
)
