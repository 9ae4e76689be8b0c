/*
 * Holds one node of a tree decoded with kotlinx.serialization, and nests its own children, which
 * stay empty when the input omits them.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * pinyin, firstChar and capital have no defaults, so decoding fails when any of them is missing.
 */
@Serializable
data class SystemIndustryCateTreeItem(
    var industryId: Int? = 0,
    var pid: Int = 0,
    var level: Int = 0,
    var name: String? = null,
    var pinyin: String,
    var firstChar: String,
    var capital: String,
    var sort: Int = 0,
    var isShow: Int = 0,
    var addTime: String? = null,
    var children: List<SystemIndustryCateTreeItem> = emptyList()
)
