package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 圈内用户列表响应数据
 * data字段内的内容
 */
@Serializable
data class MemberListData(
    val count: Int = 0,                      // 总数量
    val list: List<CircleMember> = emptyList()  // 用户列表
)
