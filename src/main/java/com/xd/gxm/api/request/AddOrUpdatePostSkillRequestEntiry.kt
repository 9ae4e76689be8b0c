/*
 * Serializable request body that pairs a resume ID with a post category and an optional skill tag.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class AddOrUpdatePostSkillRequestEntiry(
    val resumeId: Long,
    val postCate: Int = 0,
    val postCateName: String?,
    var skillTag: String? = null
)
