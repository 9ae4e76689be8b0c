package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * 职工（海选蓝领）的创建或更新
 */
@Serializable
data class PostBlueAddOrUpDataRequest(
    val address: Location? = null,//位置
    val cateId: Int = 0,//分类id
    val cateName: String,//分类名称
    val descr: String,//职位描述或者找活要求
    val postId: Long = 0,//职位 ID
    val skillTag: String//技能标签
)
