/*
 * Serializable request body for creating an advance-amount approval; the amount and every string
 * field must be supplied, while the numeric ids fall back to 0.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization defaults, ids still at 0 are left out when encoding unless the Json
 * instance enables encodeDefaults.
 */
@Serializable
data class FundRelatedRequestCreateAdvanceAmountApprovalData(
    val agentId: Int = 0,
    val amount: Long,//预支金额
    val approvalId: Int = 0,
    val companyId: Int = 0,
    val companyName: String,//公司名称
    val corpId: Int = 0,
    val deptId: Int = 0,
    val employerInfo: String,
    val imgs: String,///附件 , 后台逗号拼接
    val moneyAccount: String,///收款账号
    val name: String,//姓名
    val payeeAccount: String,///收款账号
    val payeeName: String,///收款人
    val processInstanceId: String,///历史审批Id
    val reason: String,///审批备注
    val userId: Int = 0,
    val workerId: Int = 0
)
