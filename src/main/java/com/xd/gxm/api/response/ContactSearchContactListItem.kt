/*
 * Holds one contact entry from a contact search result, decoded from serialized data with
 * kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property except state has a default, so missing keys decode to it; a missing state fails
 * decoding.
 */
@Serializable
data class ContactSearchContactListItem(
    val accountId: Int = 0,
    val accountAvatarUrl: String = "",
    val accountName: String = "",
    val accountIsAuth: Int = 0,
    val accountLabel: String = "",
    val resumeId: Long = 0,
    val skillTags: ArrayList<String> = arrayListOf(),
    val state: String,
    val mutualFriendDescr: String = "",
    val liveInAreaLabel: String = "",
    val mutualType: Int = 0,
    val professionalLabel: String? = null,
    val mutualLabel: ArrayList<String> = arrayListOf(),
)
