/*
 * Holds one company's registration details as plain strings, serializable with
 * kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so JSON missing a key still decodes.
 */
@Serializable
data class GsInfoVOItem(
    var companyName: String = "",
    var estiblishTime: String = "",
    var industryName: String = "",
    var legalName: String = "",
    var organizationNo: String = "",
    var regCapital: String = "",
    var regNumber: String = "",
    var source: String = ""
)
