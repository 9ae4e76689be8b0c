/*
 * Serializable profile record; each field has a default, so decoding fills absent keys with empty
 * strings or zero.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BasicInfo(
    var name: String = "",
    var gender: Int = 0,
    var avatarurl: String = "",
    var birthday: String = ""
)
