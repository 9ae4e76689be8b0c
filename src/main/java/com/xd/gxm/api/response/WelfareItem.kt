/*
 * Holds one welfare entry decoded from API responses with kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Defaults let JSON missing any key still decode; select is text, default "false".
 */
@Serializable
data class WelfareItem(
    val id: Int = 0,
    var name: String = "",
    var icon:String = "",
    var desc: String = "",
    var select:String = "false",
    var type: String = "",
    var tag: String = "",
)
