/*
 * Serializable pairing of a company id with its image items; absent fields decode to defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyImageList(
    val companyId: Int = 0,
    val list: MutableList<CompanyImageItem> = mutableListOf(),
)
