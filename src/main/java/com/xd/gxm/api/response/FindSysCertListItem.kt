/*
 * Decodes one certificate entry via kotlinx.serialization; the two category names have no
 * defaults, so input without them fails to decode.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FindSysCertListItem(
    val certId: Int = 0,
    val pid: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val viewName: String = "",
    val cateFirstName: String,
    val cateSecondName: String
)
