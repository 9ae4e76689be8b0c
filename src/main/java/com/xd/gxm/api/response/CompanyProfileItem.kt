/*
 * Serializable integer profile fields; each decodes to zero when its key is absent.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyProfileItem(
    val progress: Int = 0,
    val welfareTotal: Int = 0,
    val imageTotal: Int = 0,
    val isMain: Int = 0
)
