package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * 简历设置-简历隐藏请求体
 */
@Serializable
data class ResumeWhiteHideOrOpenResumeRequest(
    val resumeHide: Int = 0
)
