/*
 * Serializable wrapper for a talent list; a missing field decodes as an empty list.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchWorkerTalentListData(
    val talentList: List<TalentListItem> = listOf(),
)
