/*
 * Request payload for creating a company, held as one flat serializable record of name,
 * registration, region, industry, address, status and type fields.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key gives an empty string or zero
 * rather than failing, and the class can be built with no arguments.
 */
@Serializable
data class CreateCompanyData(
    var logoUrl: String = "",
    //公司法定名称
    var legalName: String = "",
    //公司简称
    var companyShortName: String = "",
    //公司名称
    var companyName: String = "",
    //统一社会信用代码
    var organizationNo: String = "",
    //所属地区编码
    var area1Code: String = "",
    var area2Code: String = "",
    var area3Code: String = "",
    //所属地区名称
    var area1Name: String = "",
    var area2Name: String = "",
    var area3Name: String = "",
    //所属行业
    var industryType: Int = 0,
    var industryName: String = "",
    //公司地址
    var position: String = "",
    //公司状态
    var regStatus: String = "",
    //公司成立日期
    var estiblishTime: String = "",
    //公司类型
    var orgType: Int = 0,
    var orgValue: String = ""
)
