/*
 * Serializable product record whose defaults let missing keys decode as zero or empty strings.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyProduct(
    val id: Int = 0,
    val name: String = "",
    val type: Int = 0,
    val image: String = "",
    val description: String = "",
    val tag: String = ""
)
