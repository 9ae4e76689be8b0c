/*
 * Serializable body pairing remark text with toWorkerId, which defaults to 0.
 */
package com.xd.gxm.api.request

@kotlinx.serialization.Serializable
data class settingRemarkRequest(
    val toWorkerId: Int=0,
    val remark: String
)
