/*
 * Serializable request holding a conversation id, member ids and mute time; every field has a
 * default.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class ForbidOrCancelSpeakRequestEntity(
    var conversationId: String="",
    var memberList: ArrayList<Int> = arrayListOf(),
    var muteTime:Long=0
) {

}
