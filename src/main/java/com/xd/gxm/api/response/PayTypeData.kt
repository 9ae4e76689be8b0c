/*
 * Decodes two required payment-type entries, whose JSON keys must match these property names.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PayTypeData(
    val ALI_PAY: PayTypeItemData,
    val WE_CHAT_PAY: PayTypeItemData
)
