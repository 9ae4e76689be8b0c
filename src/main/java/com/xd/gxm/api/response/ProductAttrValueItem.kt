/*
 * A serializable record of one product attribute value's prices, sales, identifiers and activity
 * tag.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails when cost, otPrice, price or sales is missing, since these have no defaults;
 * absent fields fall back to the defaults shown.
 */
@Serializable
data class ProductAttrValueItem(
    val cost:Double,
    val productId: Int = 0,
    val otPrice:Double,
    val price:Double,
    val unique:String="",
    val suk:String = "",
    val id:Int = 0,
    val value:Int = 0,
    val sales:Double,
    val activityTag:ActivityTagItem=ActivityTagItem()
)
