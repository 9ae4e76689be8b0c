/*
 * Serializable pairing of a company id with its logo URL; absent fields decode as 0 and empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyLogoUrl(
    val companyId: Int = 0,
    val logoUrl: String = "",
)
