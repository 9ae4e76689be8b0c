package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed without keys.
 */
@Serializable
data class AddFriendsData(
    val avatarUrl: String= "",
    val resumeId:Long=0L,
    val accountId: Int=0,
    val name: String="",                           //名字
    val workLife: String="",                       //工作经验
    val skillTags: String="",                      //技能标签
    val postCode: String=""                        //岗位代码
)
