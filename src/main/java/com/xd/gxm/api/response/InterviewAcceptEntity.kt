/*
 * Serializable interview reply record; reason falls back to empty when the serialized input omits
 * it.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InterviewAcceptEntity(
    val interviewId: Int,
    val isAgree: Int,
    val msgSeq: Long,
    val toAccount: String,
    val reason: String = ""
)
