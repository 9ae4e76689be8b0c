/*
 * Serializable wrapper for a FindIndustryListItem array; if the list key is missing, the list
 * decodes as empty.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FindIndustryData(
    var list: Array<FindIndustryListItem> = emptyArray()
)
