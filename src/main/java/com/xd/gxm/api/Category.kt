/*
 * Serializable id-and-name pair, used in Cat's categories list.
 */
package com.xd.gxm.api

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int,
    val name: String
)
