/*
 * Serializable work, rest and overtime times as mutable strings, each empty by default.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class WorkDate(
    var woke_time: String = "",          // 工作时间
    var work_rest: String = "", // 休息时间
    var work_overtime: String = ""      // 加班时间
)
