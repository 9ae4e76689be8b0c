package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 评论实体类
 */
@Serializable
open class CommentEntity(
    val commentId: Long = 0,
    val accountId: Long = 0,
    val accountName: String = "",
    val content: String = "",
    val paccountId: Long = 0,
    val paccountName: String = ""
)
