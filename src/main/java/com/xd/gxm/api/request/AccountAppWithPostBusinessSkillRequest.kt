/*
 * Serializable request body holding skill categories as a string and as a CateListItem list.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class AccountAppWithPostBusinessSkillRequest(
    val cateJsonString: String = "",
    val cateList: List<CateListItem> = listOf(),
)
