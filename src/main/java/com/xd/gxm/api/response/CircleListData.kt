/*
 * Holds circle summary counts and lists for kotlinx.serialization; every field has a default, so a
 * missing key decodes to zero or an empty list.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Both lists are nullable, so callers must still handle null even though the defaults are empty
 * lists.
 */
@Serializable
data class CircleListData(
    val createCircleCount: Int = 0,
    val joinCircleCount: Int = 0,
    val joinCircleNewPostList: List<CirclePostListItem>? = emptyList(),
    val managerCircleCount: Int = 0,
    val notJoinCircleCount: Int = 0,
    val notJoinCircleList: List<SearchCircleEntiry>? = emptyList(),
    val notReadCirclePostCount: Int = 0
)
