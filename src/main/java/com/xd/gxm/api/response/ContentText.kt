/*
 * Serializable id-and-text pair; absent keys decode as 0 or an empty string.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ContentText
(
    val companyId: Int = 0,
    val content: String = ""
)
