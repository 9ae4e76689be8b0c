/*
 * Serializable record for one company executive; any field missing from the input decodes to its
 * default, zero or an empty string.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyExecutive(
    val id: Int = 0,
    val headUrl: String = "",
    val name: String = "",
    val position: String = "",
    val introduce: String = ""
)
