/*
 * Serializable attachment entry; attId is nullable and decodes to 0 when absent.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentListItem(
    val attDir: String,
    val attId: Int? = 0,
    val attSize: String,
    val attType: String,
    val name: String
)
