/*
 * Carries the fields of one education entry as a serializable data class, where only eduName has
 * no default.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be left out when decoding, but a missing eduName makes decoding fail.
 */
@Serializable
data class ResumeWhiteAddEduRequest(
    val beginDt: String = "",
    val edu: Int = 0,
    val eduName: String,
    val eduType: Int = 0,
    val endDt: String = "",
    val id: Int = 0,
    val isTz: Int = 0,
    val major: String = "",
    val majorId: Int = 0,
    val school: String = "",
    val descr: String = ""
)
