/*
 * Serializable record where decoding requires amount; alipay falls back to an empty string.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class extractParams(
    val alipay: String="",
    val amount: Boolean
)
