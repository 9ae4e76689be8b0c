/*
 * Serializable pair of NonFullTimeData entries under the keys NON_FULL_TIME and FULL_TIME; either
 * value may be null.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class EduTypeItem(
    val NON_FULL_TIME: NonFullTimeData?,
    val FULL_TIME:NonFullTimeData?
)
