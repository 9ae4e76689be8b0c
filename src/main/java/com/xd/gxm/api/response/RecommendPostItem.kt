/*
 * Holds one recommended post's fields as an immutable data class that kotlinx.serialization can
 * encode and decode.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to empty strings or zero
 * instead of failing.
 */
@Serializable
data class RecommendPostItem(
    val areaLabel: String = "",
    val bossName: String = "",
    val bossUrl: String = "",
    val code: String = "",
    val companyLabel: String = "",
    val isAuth: Int = 0,
    val maxSalary: Int = 0,
    val minSalary: Int = 0,
    val minEdu: Int = 0,
    val minEduName: String = "",
    val name: String = "",
    val skillTag: String = ""
)
