/*
 * Holds the detail of one job post as decoded from an API response, grouping the post's own fields
 * with its company, area names and codes, HR account, delivery and collection status values, and a
 * share URL.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the decoder from this annotation. Only postId, accountAvatarUrl and
 * accountName have no default, so a payload missing any of them fails to decode. Any other absent
 * key takes its default: a missing minSalary becomes 0, and a missing area1Name becomes null.
 */
@Serializable
data class PostDetailData(
    // Post basic info
    val postId: Long,
    val code: String? = "",
    val postCateId: Int = 0,
    val postCateName: String = "",
    val source: String? = "",
    val name: String? = "",
    val descr: String? = "",
    val skillTag: String? = "",
    val minSalary: Int = 0,
    val maxSalary: Int = 0,
    val workLifeName: String? = "",
    val workLife: Int = 0,
    val minEduName: String? = "",
    val minEdu: Int = 0,

    // Company info
    val companyId: Int = 0,
    val companyLogoUrl: String = "",
    val companyName: String? = "",
    val companyShortName: String? = "",
    val companyTag: String? = "",

    // Other info
    val jobTitle: String? = "",
    val longitude: String? = "",
    val latitude: String? = "",
    val detail: String = "",

    // Address info
    val area1Name: String? = null,
    val area2Name: String? = null,
    val area3Name: String? = null,
    val area1Code: String? = null,
    val area2Code: String? = null,
    val area3Code: String? = null,

    // Hr info
    val accountId: Int? = 0,
    val accountAvatarUrl: String,
    val accountName: String,
    val accountIsAuth: Int = 0,
    val gender: Int? = 0,
    val lastOnlineTime: String? = null,
    val lastLoginDate: String? = "",
    val lastLoginHour: Int = 0,
    val phone: String? = "",

    // Other info
    val deliveryStatus: Int = 0,

    val collectionStatus: Int = 0,

    // Share info
    val shareUrl: String = ""
)
