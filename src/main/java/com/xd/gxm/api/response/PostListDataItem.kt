package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if companyId is absent, as it has no default. Other missing keys take their
 * defaults, so minEduName, accountName and accountId become "" or 0, and stay null only when the
 * JSON sends null. A null for non-nullable fields fails by default.
 */
@Serializable
data class PostListDataItem(
    // 岗位基础ID
    val postId: Long = 0,

    // 岗位编号
    val code: String = "",

    // 对接平台
    val source: String = "",

    // 岗位名称
    val name: String = "",

    // 岗位描述
    val descr: String = "",

    // 技能标签
    val skillTag: String = "",

    // 岗位类别编号
    val postCate: Int = 0,

    // 岗位类别zpType
    val cateZpType: String = "",

    // 岗位类别名称（可能为空）
    val cateName: String? = null,

    // 工作年限
    val workLife: Int = 0,

    // 工作年限名称（可能为空）
    val workLifeName: String? = null,

    // 最低学历编号
    val minEdu: Int = 0,

    // 最低学历名称（可能为空）
    val minEduName: String? = "",

    // 月薪最小值
    val minSalary: Int = 0,

    // 月薪最大值
    val maxSalary: Int = 0,

    // 创建时间
    val createTime: String = "",

    // 更新时间
    val updateTime: String = "",

    // 公司ID（必填字段）
    val companyId: Int ,

    // 公司名称
    val companyName: String = "",

    // 公司简称
    val companyShortName: String = "",

    // 公司标签
    val companyTag: String = "",

    // 账号ID（可能为空）
    val accountId: Int? = 0,

    // 账号头像URL
    val accountAvatarUrl: String = "",

    // 账号名称（可能为空）
    val accountName: String? = "",

    // 是否认证
    val accountIsAuth: Int = 0,

    // 性别
    val gender: Int = 0,

    // 省名称（可能为null）
    val area1Name: String? = null,

    // 市名称（可能为null）
    val area2Name: String? = null,

    // 县名称（可能为null）
    val area3Name: String? = null,

    // 距离标签
    val distanceLabel: String = ""
)
