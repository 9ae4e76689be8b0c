/*
 * Account profile record for kotlinx.serialization; only phone lacks a default, so decoding fails
 * without it.
 */
package com.xd.gxm.api.data.account

import kotlinx.serialization.Serializable

/**
 * Absent fields take their defaults; edu decodes an explicit null as null but defaults to 0.
 */
@Serializable
data class AccountInfo(
    val avatarurl: String = "",
    val name: String = "",
    val gender: Int = 0,
    val birthday: String? = null,
    val edu: Int? = 0,
    val eduName: String? = null,
    val beginDt: String? = null,
    val hkInArea1: String?=null,
    val hkInArea2: String?=null,
    val hkInArea3: String?=null,
    val hkInArea1Name: String?=null,
    val hkInArea2Name: String?=null,
    val hkInArea3Name: String?=null,
    val hkAddress: String?=null,
    val workerId: Int = 0,
    val phone: String
)
