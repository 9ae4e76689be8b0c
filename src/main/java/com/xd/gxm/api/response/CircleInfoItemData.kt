/*
 * Holds one circle entry from an API response. Every field has a default, so kotlinx.serialization
 * fills in any key the JSON leaves out. Yes/no settings such as isFree and isPinned are stored as
 * Int.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Some nullable fields, such as circleId, money and circleMemberList, default to 0L, 0.0 and an
 * empty list, so they are null only when the JSON sends an explicit null.
 */
@Serializable
data class CircleInfoItemData(
    val allowMemberAdd: Int = 0,              // 是否允许圈友添加圈子
    val allowMemberPost: Int = 0,             // 是否允许圈成员发圈
    val avatarUrl: String? = null,
    val circleId: Long? = 0L,
    val descr: String? = null,                       // 圈简介
    val indstryName: String? = null,                 // 行业类型名称
    val indstryType: Int = 0,                 // 行业类型id
    val isFree: Int = 0,                      // 是否免费
    val circleMemberCount: Int = 0,                     // 圈成员数量
    val circleMemberList: List<CircleMember>? = emptyList(),
    val money: Double? = 0.0,                      // 费用
    val name: String? = null,
    val reminderWay: String? = null,                 // 提示方式
    val isPinned: Int = 0,                            // 是否置顶
    val nickName: String? = null                     // 别名
)
