/*
 * Kotlinx-serializable item pairing an account ID with a role string, both defaulting to empty.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class AddCancelManageRequestEntityItem(
    var accountId:String =  "",
    var role: String = ""
) {
}
