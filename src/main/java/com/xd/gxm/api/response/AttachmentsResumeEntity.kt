/*
 * Serializable record describing one resume attachment, with its paths, size, type, timestamps and
 * deletion flag.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Only sattDir has a default, so decoding succeeds without it; every other key must be present.
 */
@Serializable
data class AttachmentsResumeEntity(
    val attDir: String,
    val attId: Long,
    val attSize: String,
    val attType: String,
    val createTime: String,
    val isDel: Int,
    val name: String,
    val sattDir: String = "",
    val updateTime: String,
    val workerId: Int,
)
