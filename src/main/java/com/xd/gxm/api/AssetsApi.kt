/*
 * Declares the asset and fund operations: reading the asset summary, paged bill and withdrawal
 * histories, creating a recharge order, binding an Alipay account, withdrawing, and two
 * advance-funding requests. Each is a suspend function returning a ResponseEntity, with Unit where
 * the call yields no data.
 */
package com.xd.gxm.api

import com.xd.gxm.api.request.FundRelatedRequestCreateAdvanceAmountApprovalData
import com.xd.gxm.api.request.RequeryCreateOrder
import com.xd.gxm.api.request.RequeryMaoDouBill
import com.xd.gxm.api.response.Assets
import com.xd.gxm.api.response.AssetsListItem
import com.xd.gxm.api.response.MoneyBillListItem
import com.xd.gxm.api.response.PayResultData
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.extractDetail
import com.xd.gxm.api.response.extractListItem
import com.xd.gxm.api.response.extractParams

/**
 * The two bill queries take the same RequeryMaoDouBill parameter type but return different item
 * types. getExtractList pages by limit and offset: with limit 20 and offset 40 it asks for the
 * third page of twenty. fundAppAmendUserAllowanceRelatedData passes its fields one by one rather
 * than as a request object.
 */
interface AssetsApi {
    /**
     * 获取资产
     */
    suspend fun assetsGetAssets(): ResponseEntity<Assets>


    /**
     * 毛豆账单
     */
    suspend fun assetsMaoDouBill(params: RequeryMaoDouBill):ResponseEntity<List<AssetsListItem>>

    /**
     * 资金账单
     */
    suspend fun assetsMoneyBill(params: RequeryMaoDouBill):ResponseEntity<List<MoneyBillListItem>>

    /*
    充值
     */
    suspend fun createOrder(params: RequeryCreateOrder) : ResponseEntity<PayResultData>

    /**
     * 创建垫资审批
     */

    suspend fun fundAppCreateAdvanceAmountApproval(params: FundRelatedRequestCreateAdvanceAmountApprovalData)
            : ResponseEntity<Unit>

    /***
     * 支付宝账号添加或更新
     */
    suspend fun addOrUpdateAlipayNO(alipayNo: String) : ResponseEntity<Unit>

    /**
    提现
     */
    suspend fun withdraw(params: extractParams) : ResponseEntity<Unit>

    /**
     * 提现明细分页查询
     */
    suspend fun getExtractList(limit: Int, offset: Int): ResponseEntity<extractListItem>


    /**
     * 垫资金额申请
     */
    suspend fun fundAppAmendUserAllowanceRelatedData(companyId: Int,
                                                     dateFrom: String,
                                                     dateTo: String,
                                                     userId: String,
                                                     workDate: Int)
            : ResponseEntity<Unit>


    /**
     * 提现详情获取
     */
    suspend fun getExtractDetail(extractId: Int): ResponseEntity<extractDetail>

}
