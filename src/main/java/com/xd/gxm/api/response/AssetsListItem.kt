/*
 * Serializable list entry; missing tittle or mount decode to their defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AssetsListItem(
    val type: String,
    val tittle: String = "",
    var mount: Int = 0,
    var createTime: String
)
