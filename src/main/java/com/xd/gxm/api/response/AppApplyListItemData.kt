/*
 * Holds one entry of an application list response that kotlinx.serialization decodes, filling any
 * missing key except accountId with its default.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Because accountId has no default, decoding fails when it is absent; only state and verifyInfo
 * also accept an explicit JSON null.
 */
@Serializable
data class AppApplyListItemData(
    val applyId: Int = 0, //申请ID
    val state: String? = "",
    val verifyInfo: String? = "", //验证申请信息
    val remark: String = "",
    val accountId: Int, //账户Id
    val accountAvatarUrl: String = "", //用户头像
    val accountName: String = "", //用户昵称
    val accountIsAuth: Int = 0,
    val accountLabel: String = "",
    val skillTags: ArrayList<String> = arrayListOf(), //技能标签
    val mutualFriendDescr: String = "", //共同好友描述
    val liveInAreaLabel: String = "", //居住地址标签
    val mutualType: Int = 0, //标签类型
)
