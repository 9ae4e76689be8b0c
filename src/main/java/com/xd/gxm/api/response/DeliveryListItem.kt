package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a field missing from the JSON decodes to 0 or empty; a missing
 * ID, status or salary then looks identical to zero.
 */
@Serializable
data class DeliveryListItem(
    val deliveryId: Long = 0,      // 投递关系ID
    val resumeId: Long = 0,        // 简历ID
    val status: Int = 0,           // 投递状态
    val postId: Long = 0,          // 岗位ID
    val postName: String? = "",    // 岗位名称
    val name: String = "",         // 姓名
    val hkInArea2Name: String? = "", // 籍贯
    val workYear: Int = 0,         // 工作经验
    val eduName: String? = "",     // 最高学历
    val minSalary: Int = 0,        // 最低期望薪资
    val maxSalary: Int = 0,        // 最高期望薪资
    val skillTag: ArrayList<String> = ArrayList(), // 技能标签
    val selfValuation: String = "", // 自我评价
    val lastLoginDate: String = "", // 最近活跃时间
    val avatarurl: String = "",     // 头像
    val gender: Int = 0,            // 性别
    val createTime: String = "",    // 投递创建时间
    val workerId: Int = 0,          // 求职者ID
    val suitable: Int = 0           // 匹配度
)
