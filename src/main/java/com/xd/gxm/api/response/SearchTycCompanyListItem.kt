/*
 * Holds one company entry from a search response, decoded through kotlinx.serialization into typed
 * fields.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a field missing from the payload decodes to an empty string or
 * zero instead of failing.
 */
@Serializable
data class SearchTycCompanyListItem(
    val base: String = "",
    val companyType: Int = 0,
    val creditCode: String = "",
    val estiblishTime: String = "",
    val id: Long = 0,
    val legalPersonName: String = "",
    val matchType: String = "",
    val name: String = "",
    val orgNumber: String = "",
    val regCapital: String = "",
    val regNumber: String = "",
    val regStatus: String = "",
    val type: Int = 0
)
