package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 *  Description : 公司详情
 */
@Serializable
data class EditCompanyDetailItem(
    var address: String = "",
    var companyId: Int = 0,
    var companyName: String = "",
    var companyTag: String = "",
    var gsInfo: GsInfoVOItem = GsInfoVOItem(),
    var introduction: String = "",
    var logoUrl: String = "",
    var shortName: String = "",
    var welfare: String = "",
    var workDate: String = "",
    var collectionStatus: Int = 0,
    val shareUrl: String = "",
    var postList: MutableList<RecommendPostItem> = arrayListOf(),
    var imgList: MutableList<CompanyImages> = arrayListOf(),
    var executiveList: MutableList<CompanyExecutive> = arrayListOf(),
    var productList: MutableList<CompanyProduct> = arrayListOf()
)
