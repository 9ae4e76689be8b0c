/*
 * Holds one talent entry from a list response, with profile, education, area, salary range and
 * distance fields, each defaulted so absent JSON keys still decode.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Only resumeId lacks a default, so decoding fails without it; nullable fields also accept
 * explicit null.
 */
@Serializable
data class TalentListItem(
    val name: String? = "", val avatarUrl: String = "", val gender: Int = 0,
    val workerId: Int = 0, val resumeId: Long, val isAuth: Int = 0,
    val workYear: Int = 0, val selfValuation: String = "",
    val area1Name: String? = "", val area2Name: String? = "",
    val edu: Int? = 0, val eduName: String? = "",
    val minSalary: Int = 0, val maxSalary: Int = 0,
    val skillTag: String? = "", val workerYear: Int = 0,
    val distanceLabel: String = "", val lastLoginDate: String? = "",
)
