/*
 * Serializable industry entry; cateFirstName has no default, so decoding fails when it is missing.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FindIndustryListItem(
    val industryId: Int = 0,
    val pid: Int = 0,
    val name: String = "",
    val viewName: String = "",
    val cateFirstName: String
)
