/*
 * Carries one circle's data for kotlinx.serialization: name and avatar, industry tags, entry fee,
 * member permissions, location, QR code, member counts and list, and latest post.
 */
package com.xd.gxm.api.response

import com.xd.gxm.api.request.Location
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from decoded input become zero, empty or, for
 * role, null.
 */
@Serializable
data class SearchCircleEntiry(
    var circleId: Long = 0,
    val avatarUrl: String = "",
    val name: String = "",
    //圈子类型
    var industryList: ArrayList<industryListItem> = arrayListOf(),
    // 圈子描述
    var descr: String = "",
    //入圈费用
    var isFree:Int = 0,
    var money:Double = 0.0,
    //允许成员拉人
    var allowMemberAdd:Int = 0,
    //允许成员发帖
    var allowMemberPost:Int = 0,
    //圈子定位地址
    val address:Location = Location(),
    //圈子二维码URL
    val qrCodeUrl: String = "",
    // 圈子成员数量
    val circleMemberCount: Int = 0,
    // 成员列表
    val circleMemberList: List<CircleMember> = emptyList(),
    val distanceLabel: String = "",
    val role:String?=null,
    val latestPostContent: String = "",
    val circleFriendCount: Int = 0,
)
