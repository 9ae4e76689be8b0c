/*
 * Holds company registration details as a serializable request body; seven properties have
 * defaults, while the other six must be given at construction.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * matchType is nullable but has no default, so callers must still pass it explicitly, even as
 * null.
 */
@Serializable
data class ResumeWhiteAddResumeForbidCompanyRequest(
    val base: String? = null,
    val companyType: Int = 0,
    val creditCode: String? = null,
    val estiblishTime: String? = null,
    val id: Long = 0,
    val legalPersonName: String? = null,
    val matchType: String?,
    val name: String,
    val orgNumber: String,
    val regCapital: String,
    val regNumber: String,
    val regStatus: String,
    val type: Int = 0
)
