/*
 * Holds one text label paired with an integer value, serializable with kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when either key is missing.
 */
@Serializable
data class ScaleItem(
    val label: String = "",
    val value: Int = 0
)
