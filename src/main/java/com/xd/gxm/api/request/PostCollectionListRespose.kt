/*
 * Holds one job post's fields (salary range, coordinates as strings, area names, distance label
 * and poster details) as a kotlinx.serialization data class.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding fills in absent keys; only skillTag and bossName can also
 * hold null.
 */
@Serializable
data class PostCollectionListRespose(
    val postId: Long = 0,
    val postCode: String = "",
    val postName: String = "",
    val descr: String = "",
    val skillTag: String? = null,
    val minSalary: Int = 0,
    val maxSalary: Int = 0,
    val longitude: String = "",
    val latitude: String = "",
    val area2Name: String = "",
    val area3Name: String = "",
    val distanceLabel: String = "",
    val bossId: Int = 0,
    val bossUrl: String = "",
    val bossName: String? = "",
    val isAuth: Int = 0,
    val postStatus: Int = 0,
    val companyNameScaleAndFinancScale: String = ""
)
