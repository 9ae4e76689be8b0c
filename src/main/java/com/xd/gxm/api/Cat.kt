/*
 * Serializable URL record whose id defaults to a fresh random UUID string.
 */
package com.xd.gxm.api

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
data class Cat(
    val id: String = UUID.randomUUID().toString(),
    val url: String,
    val categories: List<Category> = emptyList()
)
