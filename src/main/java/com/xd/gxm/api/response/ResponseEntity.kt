/*
 * Generic wrapper pairing a response code and message with optional data.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx deserialization tolerate missing fields.
 */
@Serializable
data class ResponseEntity<T>(
    val code: String = "",

    val message: String = "",
    //兼容请求成功但是没有结果返回
    var data: T? = null
)
