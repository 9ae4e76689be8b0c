/*
 * Holds a mutable conversation id and account id for kotlinx.serialization, both defaulting to
 * empty strings.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class ChangeGroupOwnerParams(
    var conversationId:String="",
    var accountId:String=""
)
