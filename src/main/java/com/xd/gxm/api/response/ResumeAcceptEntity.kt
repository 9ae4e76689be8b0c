/*
 * Immutable serializable record of eight values; with no defaults, decoding requires every field.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Serialized keys match property names exactly, such as msgID and msgSeq.
 */
@Serializable
data class ResumeAcceptEntity(
    val attDir: String,
    val attId: String,
    val deliveryId: Long,
    val isAgree: Int,
    val msgID: String,
    val name: String,
    val toAccount: String,
    val msgSeq: String
)
