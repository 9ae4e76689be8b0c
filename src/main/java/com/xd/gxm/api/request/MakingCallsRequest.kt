/*
 * Serializable request body; type defaults to "boss", and postCode stays mutable after
 * construction.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class MakingCallsRequest(
    val resumeId: Long? = null,
    val accountId: Int = 0,
    val type: String? = "boss",
    var postCode: String = "",
)
