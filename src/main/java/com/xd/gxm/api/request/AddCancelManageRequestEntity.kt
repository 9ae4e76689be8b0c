/*
 * Mutable serializable request pairing a conversationId with AddCancelManageRequestEntityItem
 * entries, both empty by default.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

@Serializable
data class AddCancelManageRequestEntity(
	var conversationId: String = "",
	var list: ArrayList<AddCancelManageRequestEntityItem> = arrayListOf()
)
