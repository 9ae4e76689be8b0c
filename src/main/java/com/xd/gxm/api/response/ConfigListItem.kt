/*
 * Serializable code and name pair; absent fields decode to empty strings.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ConfigListItem(
    val code: String = "",
    val name: String = ""
)
