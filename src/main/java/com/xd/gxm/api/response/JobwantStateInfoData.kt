package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 求职信息公开状态数据
 * data字段内的内容
 */
@Serializable
data class JobwantStateInfoData(
    val jobwantState: Int? = 0  // 求职信息公开状态
)
