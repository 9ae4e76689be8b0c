/*
 * Serializable item holding an industry name and type, defaulting to empty and zero.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class industryListItem(
    val industryName: String? = "",
    val industryType: Int? = 0,
)
