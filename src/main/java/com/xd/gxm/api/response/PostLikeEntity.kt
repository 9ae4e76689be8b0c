/*
 * Serializable pair of a circle post id and operate type; absent fields decode to zero.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PostLikeEntity(
    val circlePostId: Long = 0,
    val operateType: Int = 0,
)
