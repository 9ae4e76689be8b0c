/*
 * Holds one worker contract record decoded from an API response, with company, source, signing,
 * verification and PDF-view fields.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization still decodes when a key is absent,
 * filling zero or an empty string.
 */
@Serializable
data class WorkerContractEntity(
    val businessName: String = "",
    val companyId: Int = 0,
    val companyName: String = "",
    val contractId: String = "",
    val docTitle: String = "",
    val id: Int = 0,
    val isSign: Int = 0,
    val signContractId: String = "",
    val sourceId: Int = 0,
    val sourceName: String = "",
    val updateTime: String = "",
    val verifyState: Int = 0,
    val viewPdfUrl: String = ""
)
