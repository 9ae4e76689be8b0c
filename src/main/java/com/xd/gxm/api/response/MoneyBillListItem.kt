/*
 * Serializable bill entry; mount and createTime have no defaults, so decoding requires both keys.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MoneyBillListItem(
    val type: String="",
    val tittle: String="",
    var mount: Double,
    var createTime: String
)
