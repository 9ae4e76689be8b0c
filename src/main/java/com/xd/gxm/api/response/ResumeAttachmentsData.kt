/*
 * Describes one resume attachment record as a plain serializable value with no behaviour of its
 * own.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if name, attDir, attSize, attType, createTime or updateTime is missing; other
 * fields fall back to their defaults.
 */
@Serializable
data class ResumeAttachmentsData(
    val attId: Int? = 0,
    val workerId: Int? = 0,
    val name: String,
    val attDir: String,
    val sattDir: String? = null,
    val attSize: String,
    val attType: String,
    val isDel: Int = 0,
    val createTime: String,
    val updateTime: String
)
