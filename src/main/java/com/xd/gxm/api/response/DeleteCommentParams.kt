/*
 * Serializable holder of a single commentId, which decodes to 0 when omitted.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCommentParams (
    val commentId: Long = 0L
)
