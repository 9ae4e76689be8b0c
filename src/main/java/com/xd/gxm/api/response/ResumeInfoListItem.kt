/*
 * Serializable data record of one list item's area, industry and post category codes and names,
 * salary bounds and ids, read with kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * If its key is missing, each numeric field is set to 0; the string fields have no default.
 */
@Serializable
data class ResumeInfoListItem(
    val appId: Int? = 0,
    val area1Code: String?,
    val area1Name: String?,
    val area2Code: String?,
    val area2Name: String?,
    val code: String?,
    val industryName: String?,
    val industryType: Int? = 0,
    val maxSalary: Int? = 0,
    val minSalary: Int? = 0,
    val postCate: Int? = 0,
    val postCateName: String?,
    val resumeId: Long? = 0,
    val workType: Int? = 0,
    val workerId: Int? = 0
)
