/*
 * Serializable contact counts plus optional apply data; absent fields decode to zero or null.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ContactProfileData(
    val allCount: Int = 0,
    val recentAddCount: Int = 0,
    val seenMeCount: Int = 0,
    val apply: ApplyData? = null
)
