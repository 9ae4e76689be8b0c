/*
 * Request body carrying one conversation's group chat settings; each field has a default, so
 * callers may set only some.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupSettingRequestEntity(
    var conversationId: String = "",
    var isPinned: Int = 0,          //置顶会话
    var nameCard: String = "",      //群名片
    var reminderWay: String = "",   //新消息提醒方式
    var revcOpt: String = ""        //消息接收选项
)
