/*
 * Holds a delivery id and an integer suitable value for kotlinx.serialization, both mutable and
 * defaulting to zero.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class BossUpDateStatus(
    var deliveryId: Long = 0,
    var suitable: Int = 0
)
