/*
 * Serializable interview posting details; no field has a default, so decoding fails whenever any
 * field is missing.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InterviewPostEntity(
    val address: String,
    val date: String,
    val deliveryId: Long,
    val linkTel: String,
    val mark: String,
    val postId: Long,
    val postName: String,
    val time: String,
    val toAccount: String
)
