/*
 * Holds company base details as a serializable data class whose mutable properties each default to
 * zero or an empty string, so an instance can be created empty and filled in.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * With a default Json setup, kotlinx.serialization accepts input that lacks any of these fields
 * and leaves out of its output any property still at its default.
 */
@Serializable
data class SaveCompanyBaseInfoParams(
    var financSacle: Int = 0,
    var industryName: String = "",
    var industryType: Int = 0,
    var logoUrl: String = "",
    var name: String = "",
    var orgType: Int = 0,
    var orgValue: String = "",
    var scale: Int = 0,
    var shortName: String = "",
    var area1Name: String = "",
    var area2Name: String = "",
    var area3Name: String = "",
    var area1Code: String = "",
    var area2Code: String = "",
    var area3Code: String = "",
    var address: String = "",
    var companyId: Int = 0
)
