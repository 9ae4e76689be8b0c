/*
 * Decodes one payment-type entry, whose three string fields are all required.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PayTypeItemData(
    val code: String,
    val icon: String,
    val value: String
)
