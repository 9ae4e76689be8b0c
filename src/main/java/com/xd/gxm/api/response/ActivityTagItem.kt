/*
 * Holds a tag's text and colors; absent fields decode as empty strings.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ActivityTagItem(
    val backgroundColor: String = "",
    val text: String = "",
    val textColor: String = ""
)
