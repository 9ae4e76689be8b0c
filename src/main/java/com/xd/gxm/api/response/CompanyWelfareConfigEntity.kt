/*
 * Holds welfare entries grouped into separate category lists, decoded with kotlinx.serialization.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so a missing key decodes to an empty list; property names,
 * underscores included, are used as the serialized keys.
 */
@Serializable
data class CompanyWelfareConfigEntity(
    val allWelfareList: ArrayList<WelfareItem> = arrayListOf(),
    val allowance: ArrayList<WelfareItem> = arrayListOf(),
    val extra_money: ArrayList<WelfareItem> = arrayListOf(),
    val insurance: ArrayList<WelfareItem> = arrayListOf(),
    val custom_welfare: ArrayList<WelfareItem> = arrayListOf(),
    val vacation: ArrayList<WelfareItem> = arrayListOf(),
    val custom_welfare_img: ArrayList<WelfareItem> = arrayListOf(),
)
