/*
 * Holds one member's accountId, accountName and avatarurl for kotlinx serialization.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * The empty-string defaults are used for any field missing from decoded input.
 */
@Serializable
data class MemberListItemData(
    var accountId: String = "",
    var accountName: String = "",
    var avatarurl: String = ""
)
