/*
 * Serializable six-field record; any key missing when decoding falls back to 0 or an empty string.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class EditCompanyExecutiveParams
(
    val companyId: Int = 0,
    val headUrl: String = "",
    val id: Int = 0,
    val introduce: String = "",
    val name: String = "",
    val position: String = ""
)
