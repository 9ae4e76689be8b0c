/*
 * Serializable contact entry; absent fields decode to workerId 0 and workerName null.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GroupContactItemData(
    val workerId: Int = 0,
    val workerName: String? = null
)
