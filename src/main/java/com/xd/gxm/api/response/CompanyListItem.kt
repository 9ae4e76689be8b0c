/*
 * Serializable company entry whose fields decode as 0 and empty when absent, but stay null when
 * explicitly null.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyListItem(
    val companyId: Int? = 0,
    val companyName: String? = "",
)
