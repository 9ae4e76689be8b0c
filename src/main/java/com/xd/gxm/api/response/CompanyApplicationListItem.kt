package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

// ============= 后台 Api 返回数据的反序列化 Item =============


@Serializable  // 序列化注解
data class CompanyApplicationListItem(
    val hasOpens: ArrayList<AdminCompanyListItem> = arrayListOf(),  // 已开通商家
    val notOpens: ArrayList<AdminCompanyListItem> = arrayListOf()   // 未开通商家
)
