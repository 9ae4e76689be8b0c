/*
 * Serializable payload pairing an integer id, which defaults to 0, with a required state string.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class ContactApplyChangeRequest(val id: Int = 0,val state: String){
}
