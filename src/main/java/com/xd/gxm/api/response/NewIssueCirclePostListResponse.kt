/*
 * Serializable count plus post items, where a missing list decodes as empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class NewIssueCirclePostListResponse(
    val count: Int,
    val list: List<NewIssueCirclePostListItem> = emptyList()
)
