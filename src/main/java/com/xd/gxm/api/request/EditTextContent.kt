/*
 * Serializable holder pairing a text string with an integer type that defaults to zero.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class EditTextContent(
    val Text: String,
    val type: Int = 0,
)
