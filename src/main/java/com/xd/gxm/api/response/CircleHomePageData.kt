/*
 * Carries a circle's home page data decoded with kotlinx.serialization, where missing optional
 * fields fall back to their defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Money is the only field without a default, so decoding fails when the input lacks it.
 */
@Serializable
data class CircleHomePageData(
    val avatarUrl: String? = null,
    val circleId: Long = 0,
    val circleMemberCount: Int = 0,
    val circleMemberList: List<CircleMember>? = listOf(),
    val name: String? = null,
    val descr: String? = null,
    val isFree: Int = 0,
    val money: Double
)
