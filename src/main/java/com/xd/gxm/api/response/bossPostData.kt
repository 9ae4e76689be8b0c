package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Opens UserResumeReviewListActivity: its title, the post and the searchType of
 * bossPost3DCommunicationList (1 contacted, 2 I viewed, 3 viewed me).
 */
@Serializable
data class bossPostData(
    val title: String,
    val postCode: String,
    val searchType: Int
)
