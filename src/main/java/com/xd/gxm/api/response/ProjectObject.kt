/*
 * Holds one project record for kotlinx.serialization, where fields missing from the input take the
 * declared null, zero or empty defaults.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * attachmentList is a var holding a mutable list, so both the reference and its contents can
 * change after decoding.
 */
@Serializable
data class ProjectObject(
    val id: Int? = null,
    val name: String? = null,
    val beginDt: String? = null,
    val endDt: String? = null,
    val untilNow: Int = 0,
    val descr: String = "",
    val reviewStatus: String = "",
    val reviewComments: String = "",
    var attachmentList: MutableList<ProjectAttachment> = mutableListOf(),
)
