package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed without keys; JSON keys must match capitalised WorkLife and
 * SkillTags exactly.
 */
@Serializable
data class AddFriendsData(
    val avatarUrl: String= "",
    val resumeId:Long=0L,
    val accountId: Int=0,
    val name: String="",                           //名字
    val WorkLife: String="",                       //工作经验
    val SkillTags: String="",                      //技能标签
    val postCode: String=""                        //岗位代码
)
