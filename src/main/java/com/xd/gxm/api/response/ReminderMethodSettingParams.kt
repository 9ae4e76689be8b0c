/*
 * Mutable serializable settings payload with a target conversation ID and reminder method, both
 * defaulting to empty strings.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ReminderMethodSettingParams(
    var toConversationId: String = "", //目标会话 ID
    var reminderWay: String = "",//消息提醒方式
)
