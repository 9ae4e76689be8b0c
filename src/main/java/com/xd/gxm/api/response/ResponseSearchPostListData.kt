/*
 * Deserializable search result with posts, recruitment areas and a resume field; missing fields
 * default to zero or empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseSearchPostListData(
    val total: Int = 0,
    val list: List<PostListDataItem> = listOf(),
    val recruitmentArea: List<RecruitmentAreaItem> = listOf(),
    val hasPerfectResume: Int = 0
)
