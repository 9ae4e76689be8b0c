/*
 * Deserializable post list with a count; missing fields fall back to zero and empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePostListData(
    val count: Int = 0,
    val list: List<MyPostListDataItem> = listOf()
)
