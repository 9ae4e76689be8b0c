/*
 * Serializable wage-withdrawal summary with string amounts, a company count and a required
 * withdrawal list.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Only waitWithdrawalList lacks a default, so decoding fails without that key.
 */
@Serializable
data class WagesWithdrawEntity(
    val totalAmount: String="",
    val waitWithdrawalAmount: String="",
    val waitSignCompanyCount: Int=0,
    val waitWithdrawalList: List<WithdrawEntity>
)
