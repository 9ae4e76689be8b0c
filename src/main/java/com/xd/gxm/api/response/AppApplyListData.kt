/*
 * Serializable page holding a count and a list that decodes as empty when absent.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AppApplyListData(
    val count: Int,
    val list: List<AppApplyListDataItem>? = emptyList()
)
