/*
 * Holds a chat group's details as decoded by kotlinx.serialization, with every field except the
 * group manager falling back to empty, zero or an empty list.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * chatGroupManager has no default, so decoding fails when the payload omits it.
 */
@Serializable
data class ChatGroupDetailRespose (
    var chatGroupManager: ChatGroupManagerData,// 群主
    var groupId: String = "",
    var isPinned: Int = 0,
    var memberList:MutableList<MemberListItem> = mutableListOf(),
    var name:String = "",
    var nameCard:String = "",
    var notification:String = "",
    var qrCode:String = "",
    var reminderWay:String = "",
    var revcOpt:String = "",
    var role:String = "",
    var conversationId:String = "",
    var faceUrl:String = "",
    var muteTime: Long = 0L
)
