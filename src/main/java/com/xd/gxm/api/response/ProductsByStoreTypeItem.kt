/*
 * Serializable holder for a product's store type, which takes its default when the key is missing.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductsByStoreTypeItem (
    val storeType: String = ""
)
