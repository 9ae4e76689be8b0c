/*
 * Serializable request body holding one integer worker id, which defaults to 0 when absent.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class GetWorkerIdRequest(
    val toWorkerId:Int = 0
)
