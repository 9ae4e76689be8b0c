/*
 * Holds NonFullTimeData for the role keys MASTER, MANAGER and MEMBER, all of which decoding
 * requires.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CircleMemberRoleData(
    val MASTER: NonFullTimeData,
    val MANAGER: NonFullTimeData,
    val MEMBER: NonFullTimeData
)
