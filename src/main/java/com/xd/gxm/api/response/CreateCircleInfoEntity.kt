/*
 * Serializable pair of group-creation details and a QR code URL; decoding fails if qrCodeUrl is
 * absent.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateCircleInfoEntity constructor(
    val groupCreateMsg: GroupCreateMsg = GroupCreateMsg(),
    val qrCodeUrl: String,
)
