/*
 * Serializable code-and-name pair in which both strings are required, non-null fields.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class EducationItem(
    val code: String,
    val name: String
)
