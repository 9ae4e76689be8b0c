/*
 * Serializable page of circle posts; missing fields default to zero and an empty list, though list
 * may still be null.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CirclePostListData(
    val count: Int = 0,
    val list: List<CirclePostListItem>? = emptyList(),
)
