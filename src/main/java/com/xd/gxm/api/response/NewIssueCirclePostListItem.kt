/*
 * Models one circle post in a list response that kotlinx.serialization decodes from JSON, with
 * each property mapped to a fixed key and an optional nested Location.
 */
package com.xd.gxm.api.response

import com.xd.gxm.api.request.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON decodes to the property's default (0, empty string, or null), so no
 * key is required. isRead and isAuthentication stay Int values, not Boolean.
 */
@Serializable
data class NewIssueCirclePostListItem(
    @SerialName("circlePostId")
    val circlePostId: Long = 0L,
    @SerialName("content")
    val content: String = "",
    @SerialName("diffTime")
    val diffTime: String = "",
    @SerialName("indstryName")
    val indstryName: String = "",
    @SerialName("isRead")
    val isRead: Int = 0,
    @SerialName("keyword")
    val keyword: String = "",
    @SerialName("circleName")
    val circleName: String = "",
    @SerialName("circleAvatarUrl")  //发布单位头像
    val circleAvatarUrl: String? = null ,
    @SerialName("workerName")  //发布用户名称
    val workerName: String? = null,
    @SerialName("workerAvatarUrl")  //发布用户头像
    val workerAvatarUrl: String? = null,
    @SerialName("isAuthentication")
    val isAuthentication: Int = 0,
    @SerialName("address")
    val address : Location ?= null
)
