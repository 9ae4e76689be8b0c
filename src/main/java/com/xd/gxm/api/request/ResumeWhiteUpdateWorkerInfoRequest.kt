/*
 * Serializable request body that carries a worker's household address, three area codes with their
 * names, avatar, start date, birthday, education and gender.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Only gender has a default, so decoding accepts a missing gender as 0; birthday and name may be
 * null but must still be present.
 */
@Serializable
data class ResumeWhiteUpdateWorkerInfoRequest(
    val hkAddress: String,
    val hkInArea1: String,
    val hkInArea1Name: String,
    val hkInArea2: String,
    val hkInArea2Name: String,
    val hkInArea3: String,
    val hkInArea3Name: String,
    val avatarurl: String,
    val beginDt: String,
    val birthday: String?,
    val edu: String,
    val eduName: String,
    val gender: Int = 0,
    val name: String?
)
