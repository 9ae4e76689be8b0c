/*
 * Open, kotlinx-serializable request body holding a conversation ID and a mutable member list,
 * both defaulting to empty.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
open class AddGroupMemberRequestEntity(
    val conversationId:String = "",
    val memberList:ArrayList<MemberListItemData> = arrayListOf()
)
