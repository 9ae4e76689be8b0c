/*
 * Holds one contact attachment's fields as strings, each defaulting to empty so missing keys still
 * deserialize.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ContactAttachmentListItem(
    val attDir: String = "",
    val attSize: String = "",
    val attType: String = "",
    val attName: String = "",
    val rect: String = "",
    val sattDir: String = ""
)
