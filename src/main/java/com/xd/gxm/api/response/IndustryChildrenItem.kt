/*
 * Holds one node of an industry category tree as a serializable record, whose children list nests
 * further nodes of the same type.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON missing any key, leaving
 * that field zero, empty or an empty list.
 */
@Serializable
data class IndustryChildrenItem(
    val pid: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val pinyin: String = "",
    val firstChar: String = "",
    val capital: String = "",
    val sort: Int = 0,
    val isShow: Int = 0,
    val addTime: String = "",
    val children: MutableList<IndustryChildrenItem> = arrayListOf(),
    val industryId: Int = 0,
)
