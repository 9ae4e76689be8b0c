/*
 * Carries keyword, area, coordinates, category and paging fields for a search request, each
 * defaulting to empty or zero.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, fields still at their defaults are left out of the output unless
 * encodeDefaults is enabled.
 */
@Serializable
data class SearchWorkerTalentListRequest(
    var area2Code: String = "",
    var keyword: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var postCate: Int = 0,
    var limit: Int = 0,
    var offset: Int = 0,
    var searchType: Int = 0,
)
