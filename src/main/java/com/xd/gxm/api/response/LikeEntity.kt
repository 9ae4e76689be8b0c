/*
 * Serializable account record (ID, name, avatar URL) whose defaulted fields let decoding skip
 * absent keys.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LikeEntity(
    val accountId: Long = 0,
    val accountName: String = "",
    val avatarurl: String = ""
)
