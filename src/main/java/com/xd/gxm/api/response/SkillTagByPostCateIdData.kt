/*
 * Carries a category id and name; kotlinx.serialization fills missing fields with defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SkillTagByPostCateIdData(
    val cateId: Int = 0,
    val cateName: String = "",
)
