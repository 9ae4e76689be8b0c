/*
 * Holds one work-type category record decoded through kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Fields without defaults, such as cateName and pic, must be present in the input, or decoding
 * fails.
 */
@Serializable
data class WorkTypeData(
    val id: Long = 0,
    val pid: Int = 0,
    val level: Int = 0,
    val fullName: String? = null,
    val cateName: String,
    val keyWord: String,
    val sort: Int = 0,
    val pic: String,
    val isShow: Int = 0,
    val label: String,
)
