/*
 * Serializable API response record of a worker profile; only skillTag must be present when
 * decoding.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the null or 0 defaults.
 */
@Serializable
data class BlackListData(
    val skillTag: String,
    val name: String?= null,
    val avatarUrl: String?= null,
    val gender: Int = 0,
    val workerId: Int = 0,
    val isAuthentication: Int = 0,
    val workYear: Int = 0,
    val area1Name: String?= null,
    val area2Name: String?= null
)
