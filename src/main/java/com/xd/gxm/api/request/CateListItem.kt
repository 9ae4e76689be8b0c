/*
 * Holds an immutable category id and name for kotlinx.serialization. Neither has a default, so
 * decoding fails if either is absent.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class CateListItem(
    val cateId:Long,
    val cateName:String,
)
