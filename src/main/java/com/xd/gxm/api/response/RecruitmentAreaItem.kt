/*
 * Serializable recruitment area entry; every field defaults to an empty string when its key is
 * absent from decoded input.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RecruitmentAreaItem(
    val code: String = "",
    val title: String = "",
    val subtitle: String = "",
    val backgroundImg: String = "",
    val url: String = "",
)
