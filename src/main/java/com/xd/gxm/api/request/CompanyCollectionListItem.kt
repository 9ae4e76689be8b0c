/*
 * Describes one company entry in a collection list, decoded through kotlinx.serialization.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode; only companyId accepts an explicit
 * null.
 */
@Serializable
data class CompanyCollectionListItem(
    val companyId: Int? = 0,
    val companyName: String = "",
    val shortName: String = "",
    val logoUrl: String = "",
    val industryType: Int = 0,
    val industryName: String = "",
    val orgType: Int = 0,
    val welfare: String = "",
    val postCount: Int = 0,
    val isFamous: Int = 0,
    val financSacle: Int = 0,
    val scale: Int = 0,
    val recruitCount: Int = 0,
)
