/*
 * Holds one education entry decoded by kotlinx.serialization, keeping dates as raw strings.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * school and descr have no defaults, so a default Json decoder rejects input missing either key.
 */
@Serializable
data class EduListItem(
    val id: Int = 0,
    val school: String,
    val majorId: Int = 0,
    val major: String? = null,
    val edu: Int = 0,
    val eduName: String? = null,
    val beginDt: String? = null,
    val endDt: String? = null,
    val descr: String?
)
