/*
 * Carries circle counts and new circle posts, decoded with kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to zero counts or an empty list.
 */
@Serializable
data class MyCircleProfileData(
    val createCircleCount: Int = 0,
    val joinCircleCount: Int = 0,
    val joinCircleNewPostList: List<CirclePostListItem> = emptyList(),
    val managerCircleCount: Int = 0,
    val notReadCirclePostCount: Int = 0
)
