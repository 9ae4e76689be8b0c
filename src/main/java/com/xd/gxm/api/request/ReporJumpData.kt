/*
 * Serializable data holding a string id, which defaults to empty when missing on decode, and a
 * required integer type.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class ReporJumpData(val id: String = "", val type: Int)
