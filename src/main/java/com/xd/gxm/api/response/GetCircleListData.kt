/*
 * Serializable circle result: a count plus entries, where missing keys fall back to zero and an
 * empty list.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GetCircleListData(
    val count: Int = 0,
    val list: List<SearchCircleEntiry>? = emptyList()
)
