/*
 * Serializable pairing of a member count with a nullable CircleMember list.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when count or list is missing.
 */
@Serializable
data class CircleInfoItemMemberData(
    val count: Int = 0,
    val list: List<CircleMember>? = emptyList()
)
