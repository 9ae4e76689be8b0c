/*
 * Serializable group entry whose fields take their defaults when absent from decoded input.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GetGroupListItemData(
    val groupId: Int = 0,
    val groupName: String? = null,
    val groupContactTotal: Int = 0// 分组成员数量
)
