/*
 * Carries a person's basic profile, including education, gender, birthday and three area levels of
 * household registration, as a serializable request body; every property except the
 * self-evaluation must be supplied.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * The generated serializer treats registerSelfValuation as optional, so decoding succeeds without
 * it and falls back to the empty default.
 */
@Serializable
data class BaseInfoRequestEntity (
    var avatarurl: String,
    var beginDt: String,
    var birthday: String,
    var edu: Int,
    var eduName: String,
    var gender: Int,
    var name: String,
    var hkAddress: String,
    var hkInArea1: String,
    var hkInArea1Name: String,
    var hkInArea2: String,
    var hkInArea2Name: String,
    var hkInArea3: String,
    var hkInArea3Name: String,
    /** 自我评价 (RegisterPersonalInfor) */
    var registerSelfValuation: String = ""
)
