/*
 * Wraps a decoded array of FindSysCertListItem; an absent list field decodes as an empty array.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FindSysCertData(
    var list: Array<FindSysCertListItem> = emptyArray(),
)
