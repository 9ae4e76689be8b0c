/*
 * Holds a company id and an id for kotlinx serialization, where absent fields decode as 0.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class IdParams(val companyId : Int=0, val id : Int=0)
