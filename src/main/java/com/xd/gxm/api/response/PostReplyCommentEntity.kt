/*
 * Serializable payload linking text content to a comment and circle post; post id and content stay
 * mutable after construction.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PostReplyCommentEntity(
    val commentId: Long = 0,
    var circlePostId: Long = 0,
    var content: String = ""
)
