/*
 * Serializable name-value pair whose absent fields decode as an empty name and zero.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class NonFullTimeData(
    val name: String = "",
    val value: Int = 0
)
