/*
 * Serializable body naming a business item by id and type; operateType defaults to 0.
 */
package com.xd.gxm.api.request

@kotlinx.serialization.Serializable
data class addOrCancelCollectionRequest(
    val businessId: String,
    val businessType: String,
    val operateType: Int = 0
)
