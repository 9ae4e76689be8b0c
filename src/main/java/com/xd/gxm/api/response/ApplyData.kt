/*
 * Serializable response pairing a contact apply count with a nullable item list, both defaulting
 * empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ApplyData(
    val contactApplyCount: Int = 0,
    var list: List<AppApplyListDataItem>? = emptyList()
)
