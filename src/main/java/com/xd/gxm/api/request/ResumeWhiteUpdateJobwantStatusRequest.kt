package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * 简历设置-求职状态设置请求体
 */
@Serializable
data class ResumeWhiteUpdateJobwantStatusRequest(
    val jobwantState: Int = 0
)
