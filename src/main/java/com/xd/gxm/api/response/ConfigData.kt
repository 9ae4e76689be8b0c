/*
 * Holds decoded configuration option lists and groups, plus a success flag, for
 * kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in input, even as null; defaulted ones may be omitted.
 */
@Serializable
data class ConfigData(
    val eduType: List<EduTypeItem> = emptyList(),
    val education: List<EducationItem> = emptyList(),
    val circleMemberRole: CircleMemberRoleData?,
    val payType: PayTypeData?,
    val postCate: List<PostCateItem> = emptyList(),
    val workType: WorkTypeData?,
    val success: Boolean = false,
    var data: Unit? = null
)
