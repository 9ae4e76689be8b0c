/*
 * Serializable hot-search entry; each field has a default, so decoding tolerates absent keys.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class HotSearchItem(
    val postName: String = "",
    val postId: Int = 0,
    val hotType: Int = 0
)
