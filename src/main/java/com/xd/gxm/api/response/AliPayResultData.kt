/*
 * Decodes a single string body with kotlinx.serialization, defaulting to empty when the key is
 * missing.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AliPayResultData(
    val body: String = ""
)
