/*
 * Serializable payload pairing a post code string with an integer status, defaulting to an empty
 * string and 0.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class LineOrOffLineData(
    var postCode: String ="",
    var status: Int =0
)
