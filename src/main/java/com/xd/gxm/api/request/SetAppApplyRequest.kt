/*
 * Serializable payload holding a target worker id (default zero) and two optional text fields.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class SetAppApplyRequest(
    val toWorkerId:Int = 0,
    val remark:String? = null,
    val verifyInfo:String? = null,
)
