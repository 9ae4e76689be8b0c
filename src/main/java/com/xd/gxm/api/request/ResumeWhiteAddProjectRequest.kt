/*
 * Serializable request body describing one resume project entry: date strings, description, duty,
 * id and name.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a decoded payload missing keys gets empty strings or id 0.
 */
@Serializable
data class ResumeWhiteAddProjectRequest(
    val beginDtStr: String = "",
    val descr: String = "",
    val duty: String = "",
    val endDtStr: String = "",
    val id: Int = 0,
    val name: String = "",
)
