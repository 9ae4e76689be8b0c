/*
 * Serializable request body for one circleId; isPinned is an Int defaulting to 0, and nickName
 * defaults to null.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class MemberCircleSettingRequestEntity(
    val circleId: Long,
    var reminderWay: String,
    val isPinned: Int = 0,
    val nickName: String? = null,
)
