package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 圈子最新帖子实体类
 */
@Serializable
data class CircleLatePostEntity(
    val avatarUrl: String = "",
    val circleId: Long = -1,
    val circlePostId: Long = 0,
    val content: String = "",
    val isCircleMember: Int = 0
)
