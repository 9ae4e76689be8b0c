/*
 * Request body with a required circleId; toWorkerId defaults to 0 when omitted.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class CircleIdOrToWorkerIdRequest(
    val circleId: Long,
    val toWorkerId: Int = 0
)
