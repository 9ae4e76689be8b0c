package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

// 项目列表项
@Serializable
data class ProjectListItem(
    val appId: Int? = 0,
    val beginDt: String? = null,
    val beginDtStr: String? = null,
    val descr: String? = null,
    val duty: String? = null,
    val endDt: String? = null,
    val endDtStr: String? = null,
    val id: Int? = 0,
    val name: String? = "",
    val workerId: Int? = 0
)
