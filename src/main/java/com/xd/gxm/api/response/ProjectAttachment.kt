/*
 * Models one project attachment: its file path, size, name, rect and type strings.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Defaults on every field let kotlinx decoding succeed when keys are absent.
 */
@Serializable
data class ProjectAttachment(
    var attDir: String="",//文件路径
    var attSize: Long=0L,//大小
    var name: String="",//文件名称
    var rect: String="",
    var fileType: String="",
    var attType: String=""
)
