/*
 * Holds one profile record of string, numeric and list fields, decoded by kotlinx.serialization;
 * myRole and targetRole are its only mutable fields, so callers can set them after decoding.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional: an absent key
 * yields an empty string, zero or an empty list instead of a decoding failure.
 */
@Serializable
data class ConversationProfileEntity(
    val address_detail: String = "",
    val age: Int = 0,
    val area2_name: String = "",
    val area3_name: String = "",
    val avatarurl: String = "",
    val boss_post_name: String = "",
    val code: String = "",
    val collection: Int = 0,
    val conversationID: String = "",
    val create_time: String = "",
    val deliveryId: Long = 0,
    val gender: Int = 0,
    val jobwant_post_name: String = "",
    val max_salary: Int = 0,
    val min_salary: Int = 0,
    val org_name: String = "",
    val org_nick_name: String = "",
    val postId: Long = 0,
    val post_name: String = "",
    val real_name: String = "",
    val resumeId: Long = 0,
    val resume_code: String = "",
    val school: String = "",
    val suitable: Int = 0,
    val top_edu: String = "",
    val type: String = "",
    val userID: String = "",
    val work: List<Work> = listOf(),
    val work_date: Double = 0.0,
    val workerId: Int = 0,
    var myRole: String = "",
    var targetRole: String = "",
)
