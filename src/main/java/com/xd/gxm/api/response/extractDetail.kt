/*
 * Serializable record of one extract entry; decoding requires amount and createTime because they
 * have no defaults, while the other fields fall back to defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class extractDetail(
    val account: String? = "",
    val amount: Boolean,
    val createTime: extractCreateTime,
    val createTimeStr: String?="",
    val status: Int=0,
    val title: String?=""
)
