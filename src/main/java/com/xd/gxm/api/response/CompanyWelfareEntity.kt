/*
 * Holds a company's welfare string, workDate and welfare item lists for kotlinx serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when a field is absent.
 */
@Serializable
data class CompanyWelfareEntity(
    val companyId: Int = 0,
    var welfare: String = "",
    var workDate: String = "",
    var allWelfareList: ArrayList<WelfareItem> = arrayListOf(),
    var welfareList: WelfareList = WelfareList()
)
