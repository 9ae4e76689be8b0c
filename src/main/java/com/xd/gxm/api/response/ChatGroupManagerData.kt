/*
 * Serializable chat group settings whose defaults let absent fields still decode.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupManagerData(
    var applyJoinOption: String = "",
    var isMute: Int = 0
)
