/*
 * Serializable payload of a circle id and notice text, which defaults to empty.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class CircleNoticeRequest(
    val circleId:Long,
    val notice:String = ""
)
