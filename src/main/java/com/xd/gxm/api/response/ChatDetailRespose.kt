/*
 * Holds one chat's details, such as account and circle ids, profile labels, skill tags and chat
 * settings, as a serializable data class.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes, leaving zero or an empty
 * string or list.
 */
@Serializable
data class ChatDetailRespose(
    val accountId: Int = 0,
    val circleId: Long = 0,
    val avatarUrl: String = "",
    val name: String = "",
    val accountLabel: String = "",
    val professionalLabel: String = "",
    val skillTags: ArrayList<String> = ArrayList(),
    val remark: String = "",
    val reminderWay: String = "",
    val isPinned: Int = 0,
    val revcOpt: String = "",
    val toAccountId: Int = 0,
    val isContact: Int = 0,

)
