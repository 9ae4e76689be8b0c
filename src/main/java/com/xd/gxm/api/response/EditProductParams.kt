/*
 * Serializable product fields where ids, type and text default to zero or empty, but minPrice and
 * maxPrice have no defaults, so decoding requires both.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class EditProductParams(
    val companyId: Int = 0,
    val description: String = "",
    val id: Int = 0,
    val image: String = "",
    val maxPrice: Double,
    val minPrice: Double,
    val name: String = "",
    val tag: String = "",
    val type: Int = 0
)
