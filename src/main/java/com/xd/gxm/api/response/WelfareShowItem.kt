/*
 * Serializable welfare entry; the defaults let JSON with missing fields still decode.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class WelfareShowItem(
    val name:String = "",
    val id:Int = 0,
    val desc:String = "",
    val type:String = ""
)
