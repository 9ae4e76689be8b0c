/*
 * Serializable company image entry; a missing id or url decodes to zero or an empty string.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyImageItem(
    val id: Int = 0,
    val url: String = ""
)
