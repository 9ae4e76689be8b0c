/*
 * Serializable payload of a group name plus integer worker ids; the array field makes generated
 * equals compare by reference.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class ContactCreateGroupRequest(val groupName: String, val workerIds: Array<Int>){
}
