package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Answer of the Qiniu upload-token request: its own code and message beside the token, not wrapped
 * in a ResponseEntity.
 */
@Serializable
data class QiNiuUploadParam(
    val code: String = "",
    val message: String = "",
    val token: String = ""
)
