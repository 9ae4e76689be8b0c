/*
 * Holds one circle post as a kotlinx-serializable value, bundling post text, location fields,
 * author details and attachment, like and comment lists; every property has a default, so absent
 * fields still decode.
 */
package com.xd.gxm.api.response

import com.xd.gxm.api.request.Location
import kotlinx.serialization.Serializable

/**
 * isLike is mutable so the like state can change in place; isExpanded sits in the body and is
 * Transient, so it is neither serialized nor part of equals, hashCode or copy.
 */
@Serializable
data class CirclePostListItem(
    val circlePostId: Long = 0,
    val content: String = "",
    val diffTime: String = "",
    val createTime: String? = null,
    val indstryName: String = "",
    /** 0 未读 1 已读 */
    val isRead: Int = 0,
    val keyword: String = "",
    val area2Name: String = "",
    val area3Name: String = "",
    val circleName: String = "",
    val circleAvatarUrl: String? = null,
    val workerName: String? = null,
    val workerAvatarUrl: String? = null,
    /** 1 已认证 0 否 */
    val isAuthentication: Int = 0,
    val address: Location? = null,
    val cityAreaLabel: String = "",
    val longitude: String = "",
    val latitude: String = "",
    val accountId: Int = 0,
    val circleId: Long = 0,
    val attachmentList: ArrayList<ContactAttachmentListItem> = arrayListOf(),
    val likeList: ArrayList<LikeEntity> = arrayListOf(),
    val commentList: ArrayList<CommentEntity> = arrayListOf(),
    /** 1 我已点赞 0 否 */
    var isLike: Int = 0,
) {
    /** 正文是否展开 (only on screen) */
    @kotlinx.serialization.Transient
    var isExpanded: Boolean = false
}
