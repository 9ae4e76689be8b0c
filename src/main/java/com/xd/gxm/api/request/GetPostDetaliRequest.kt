/*
 * Serializable request with a post id and type; neither field has a default.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class GetPostDetaliRequest(
    val postId: Long,  // 帖子ID
    val type: String  // 请求类型

)
