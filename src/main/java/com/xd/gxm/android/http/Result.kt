/*
 * Generic server response wrapper holding code, success flag, payload, message.
 */
package com.xd.gxm.android.http

/**
 *    desc   : 服务器返回的数据结构
 */
class Result<T> {
    val code: String = ""
    var success: Boolean = true
    var data: T? = null
    val message: String = ""
}
