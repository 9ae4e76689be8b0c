/*
 * Holds a product's detail with its attribute and attribute-value lists, decoded through
 * kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when any key is missing from the input.
 */
@Serializable
data class ProductsByStoreType (
    val productAttrValue: List<ProductAttrValueItem> = listOf(),
    val productDetail: ProductsByStoreTypeItem = ProductsByStoreTypeItem(),
    val productAttr: List<ProductAttrItem> = listOf(),

)
