/*
 * Serializable holder of a single product id, which decodes to zero when the field is absent.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductAttrItem(
    val productId: Int = 0
)
