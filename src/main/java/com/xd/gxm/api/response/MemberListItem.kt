/*
 * Serializable member record whose defaults let missing JSON keys decode as zero or empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MemberListItem(
    var accountId: Int = 0,
    var accountName: String = "",
    var avatarurl: String= "",
    var role:String = "",
    var muteTime:Long=0L
)
