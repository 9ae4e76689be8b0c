/*
 * Serializable holder of a single circlePostId, which decodes to 0 when omitted.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DeletePostsParams (
    val circlePostId: Long = 0L
)
