/*
 * Carries one circle member's settings, decoded through kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults below, and only the nullable fields can hold null.
 */
@Serializable
data class CircleMemberSetting(
    val avatarUrl: String? = null,
    val circleId: Long = 0,
    val descr: String = "",
    val isPinned: Int = 0,
    val nickName: String? = null,
    val reminderWay: String? = null,
    val role: String? = null,
    val notice: String = ""
)
