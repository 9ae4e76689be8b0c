/*
 * Serializable list entry where only name and avatarUrl are required; missing numbers become zero
 * and missing area names null.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AppApplyListDataItem(
    val name: String,
    val avatarUrl: String,
    val gender: Int = 0,
    val workerId: Int = 0,
    val isAuthentication: Int = 0,
    val workYear: Int = 0,
    val area1Name: String? = null,
    val area2Name: String? = null,
)
