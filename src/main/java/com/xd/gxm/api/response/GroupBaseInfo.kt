/*
 * Serializable group record; conversationId, faceUrl and name have no defaults, so decoding
 * requires all three.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GroupBaseInfo(
    val conversationId: String,
    val faceUrl: String,
    val name: String
)
