/*
 * Serializable image record holding an id and URL; absent fields decode to their defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyImages(val id: Int = 0, val url: String = "")
