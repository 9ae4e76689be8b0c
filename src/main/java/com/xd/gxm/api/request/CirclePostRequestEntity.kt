/*
 * Serializable post payload: circle id and content are required, keyword defaults to empty and
 * address to null.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class CirclePostRequestEntity(
    val circleId:Long,
    val content:String,
    val keyword:String = "",
    val address:Location? = null
)
