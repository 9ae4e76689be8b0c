/*
 * Response model that kotlinx.serialization decodes; token and timSign default to empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails when exp or conversationId is missing.
 */
@Serializable
data class AuthInfo(
    val token: String = "",
    val exp: Int,
    val timSign: String = "",
    val conversationId:String
)
