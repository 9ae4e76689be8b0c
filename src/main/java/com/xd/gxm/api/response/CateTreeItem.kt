package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * The industries picked in SelectIndustryActivity, passed between screens as JSON.
 */
@Serializable
data class CateTreeItem(
    val list: List<SystemIndustryCateTreeItem>
)
