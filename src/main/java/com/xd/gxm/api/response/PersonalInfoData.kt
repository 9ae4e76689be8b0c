/*
 * Carries a person's profile fields decoded with kotlinx.serialization; only the hk address and
 * area fields are var, so they can change after decoding.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that leaves out any key still decodes.
 */
@Serializable
data class PersonalInfoData(
    val avatarurl: String="",
    val name: String="",
    val gender: Int=0,
    val birthday: String?=null,
    val edu: String="",
    val eduName: String="",
    val beginDt: String?=null,
    val workYear: Int=0,
    var hkAddress: String="",
    var hkInArea1: String="",
    var hkInArea1Name: String="",
    var hkInArea2: String="",
    var hkInArea2Name: String="",
    var hkInArea3: String="",
    var hkInArea3Name: String="",
    val age: Int=0,
    val isAuth: Int=0

)
