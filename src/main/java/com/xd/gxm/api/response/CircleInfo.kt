/*
 * Holds one circle's details for kotlinx serialization; every field except circleId has a default,
 * so input may omit them, but decoding fails when circleId is absent.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * industryList is the only var and a mutable ArrayList, so it can be replaced or edited after
 * decoding; money defaults to 0.00 but can still hold null.
 */
@Serializable
data class CircleInfo(
    val allowMemberPost: Int = 0,
    val allowMemberAdd: Int = 0,
    val avatarUrl: String? = null,
    val circleId: Long,
    val descr: String? = null,
    var industryList: ArrayList<industryListItem> = arrayListOf<industryListItem>(),
    val isDissolve: Int = 0,
    val isFree: Int = 0,
    val money: Double? = 0.00,
    val isRecommend: Int = 0,
    val name: String? = null,
    val qrCodeUrl: String? = null,
    val circleMemberCount: Int = 0,
    val circleMemberList: List<CircleMember> = emptyList(),
    val collectionStatus: Int = 0,
    val shareUrl: String = ""
)
