package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 获取拨打电话返回的数据
 * data字段内的内容
 */
@Serializable
data class MakingCallsData(
    val phone: String = ""  // 拨打电话
)
