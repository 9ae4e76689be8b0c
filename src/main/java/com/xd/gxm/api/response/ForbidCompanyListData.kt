/*
 * Pairs a total count with a list of the request type ResumeWhiteAddResumeForbidCompanyRequest;
 * absent fields decode as zero and an empty list.
 */
package com.xd.gxm.api.response

import com.xd.gxm.api.request.ResumeWhiteAddResumeForbidCompanyRequest
import kotlinx.serialization.Serializable

@Serializable
data class ForbidCompanyListData(
    val total: Int = 0,
    val list: List<ResumeWhiteAddResumeForbidCompanyRequest> = emptyList()
)
