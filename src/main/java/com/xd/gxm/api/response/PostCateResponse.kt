/*
 * Serializable wrapper for a post category list; a missing list decodes as empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PostCateResponse(
    val list: List<PostCateItem> = emptyList()
)
