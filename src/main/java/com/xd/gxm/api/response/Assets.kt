/*
 * Serializable asset record; balance and todayEarn have no defaults, so decoding fails without
 * them.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Assets(
    var maoDou: Int = 0,
    var balance: Double,
    var todayEarn: Double
)
