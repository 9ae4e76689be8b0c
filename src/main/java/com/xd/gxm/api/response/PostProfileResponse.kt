/*
 * Serializable post profile counters; any count missing from the payload decodes as zero.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileResponse(
    val meReadCount: Int = 0, //我读过
    val readMeCount: Int = 0, //读过我
    val deliveryCount: Int = 0,
    val relationCount: Int = 0 //相关单位数
)
