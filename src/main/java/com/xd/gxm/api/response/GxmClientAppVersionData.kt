/*
 * Serializable app version record whose defaulted fields let kotlinx.serialization decode input
 * that omits any key; versionCode alone stays mutable.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GxmClientAppVersionData(
    val descr: String = "",
    val isForce: Int = 0,
    val title: String = "",
    val version: String = "",
    val downloadUrl: String = "",
    var versionCode: Int = 0,
)
