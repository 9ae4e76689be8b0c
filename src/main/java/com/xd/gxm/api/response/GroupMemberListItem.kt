/*
 * Serializable group member record; absent keys decode to the zero or empty defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GroupMemberListItem(
    var accountId : Int = 0,
    var accountName : String = "",
    var avatarurl : String = "",
    var role : String = "",
    var isChatGroupMember : Int = 0
)
