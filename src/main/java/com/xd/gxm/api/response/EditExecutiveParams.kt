/*
 * Serializable pair of company and record ids; either id decodes as zero when absent.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class EditExecutiveParams(
    val companyId: Int = 0,
    val id: Int = 0
)
