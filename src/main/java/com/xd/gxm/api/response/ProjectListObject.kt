/*
 * Holds one serializable project entry: its attachments, dates, description and review status.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when the JSON omits any key.
 */
@Serializable
data class ProjectListObject(
    val attachmentList: List<ProjectAttachment> = ArrayList(),
    val beginDt: String = "",
    val endDt: String = "",
    val id: Int = 0,
    val descr: String = "",
    val name: String = "",
    val untilNow: Int = 0,
    val reviewStatus: String = "",
    val reviewComments: String = ""
)
