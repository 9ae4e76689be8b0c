/*
 * Carries one list item decoded by kotlinx.serialization, and every property has a default, so
 * keys missing from the input still decode.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * The nullable name fields default to an empty string: a missing key gives empty text, while an
 * explicit null stays null.
 */
@Serializable
data class Post3DCommunicationListItem(
    val resumeId: Long = 0,
    val name: String = "",
    val hkInArea1Name: String? = "",
    val hkInArea2Name: String? = "",
    val liveInArea2Name: String? = "",
    val liveInArea3Name: String? = "",
    val workYear: Int = 0,
    val eduName: String? = "",
    val minSalary: Int = 0,
    val maxSalary: Int = 0,
    val skillTag: ArrayList<String> = arrayListOf(),
    val selfValuation: String = "",
    val lastLoginDate: String = "",
    val avatarurl: String = "",
    val gender: Int = 0,
    val distanceLabel: String ="",
    val workerId: Int = 0
)
