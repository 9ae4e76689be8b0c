/*
 * Holds one circle member record decoded through kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Fields absent from the input take their defaults, so workerId becomes 0 and role becomes empty.
 */
@Serializable
data class CircleMember(
    val workerId: Int = 0,
    val avatarurl: String? = null,
    val name: String? = null,
    val liveInArea2Name: String? = null,
    val liveInArea3Name: String? = null,
    val workYear: Int = 0,
    val role: String = ""
)
