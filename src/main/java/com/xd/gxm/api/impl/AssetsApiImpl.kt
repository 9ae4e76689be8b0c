/*
 * Wraps the backend's assets, wage, withdrawal and order endpoints, each as one suspend call that
 * builds a Ktor request, sends it and decodes the JSON reply. Every method gets its client from
 * getClient() and its login token from getTokenInfo(), both inherited from NetworkHttp. Every
 * method also adds the same three headers. GET calls send their arguments as query parameters, and
 * POST calls send a serialized object or map as the body. Calls share no state beyond the URL
 * constants, so they may run in any order. On an exception while sending or decoding, a method
 * returns a fallback carrying the IO_EXCEPTION code and the NET_ERROR message; addOrUpdateAlipayNO
 * rethrows coroutine cancellation instead.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.AssetsApi
import com.xd.gxm.api.request.FundRelatedRequestCreateAdvanceAmountApprovalData
import com.xd.gxm.api.request.RequeryCreateOrder
import com.xd.gxm.api.request.RequeryMaoDouBill
import com.xd.gxm.api.response.Assets
import com.xd.gxm.api.response.AssetsListItem
import com.xd.gxm.api.response.MoneyBillListItem
import com.xd.gxm.api.response.PayResultData
import com.xd.gxm.api.response.QiNiuUploadParam
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.WagesWithdrawEntity
import com.xd.gxm.api.response.WithdrawEntity
import com.xd.gxm.api.response.WithdrawState
import com.xd.gxm.api.response.WorkerContractInfoEntity
import com.xd.gxm.api.response.extractDetail
import com.xd.gxm.api.response.extractListItem
import com.xd.gxm.api.response.extractParams
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements AssetsApi on top of NetworkHttp. The five methods near the end are not overrides, so
 * callers reach them only through an AssetsApiImpl reference, not through AssetsApi.
 */
class AssetsApiImpl : NetworkHttp(), AssetsApi {

    /**
     * Endpoints on the worker host. Each constant is used by exactly one method below, so editing
     * a path changes only that call.
     */
    private val URL_ASSETS_ADD_OR_UPDATA_ALIPAY = "https://worker.app.example/api/assets/addOrUpdateAlipay"
    private val URL_ASSETS_AMEND_USER_ALLOWANCE_RELATE_DATA = "https://worker.app.example/api/assets/amendUserAllowanceRelatedData"
    private val URL_ASSETS_CREATE_ADVANCE_AMOUNT_APPROVAL = "https://worker.app.example/api/assets/createAdvanceAmountApproval"

    /**
     * Company-host endpoints for the asset summary and the two bill lists. The two bill methods
     * differ only in path and in the item type they decode.
     */
    private val URL_COMPANY_ASSETS_GET_ASSETS = "https://company.app.example/api/v1/company/assets/getAssets"
    private val URL_COMPANY_ASSETS_MAO_DOU_BILL = "https://company.app.example/api/v1/company/assets/getAssetsMaoDouBill"
    private val URL_COMPANY_ASSETS_MAO_MONEY_BILL = "https://company.app.example/api/v1/company/assets/getAssetsMoneyBill"

    /**
     * Company-host order and withdrawal-record endpoints. Their paths have no v1 segment, unlike
     * the three above, so the two groups do not share one prefix.
     */
    private val URL_PRODUCT_COMMON_CREATE_ORDER = "https://company.app.example/api/v1/company/product/common/createOrder"
    private val URL_ASSETS_EXTRACT_LIST = "https://company.app.example/api/assets/getExtractList"
    private val URL_ASSETS_EXTRACT_DETAIL = "https://company.app.example/api/assets/getExtractDetail"
    private val URL_ASSETS_WITHDAW = "https://company.app.example/api/assets/withdraw"

    /**
     * Sends the Alipay account number as a one-key JSON object, so an argument "abc" goes out as
     * {"alipay":"abc"}.
     */
    override suspend fun addOrUpdateAlipayNO(alipayNo: String): ResponseEntity<Unit> {
        try {
            val client = getClient()
            // body() decodes the reply into the declared type. A reply that does not fit
            // ResponseEntity<Unit> throws there, and the catch then reports it with the same
            // network-error code as a failed connection.
            val response = client.post {
                url(URL_ASSETS_ADD_OR_UPDATA_ALIPAY)
                headers {
                    // Content-Type is set by hand in every method of this class, including GETs
                    // that carry no body.
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(
                    mapOf(
                        "alipay" to alipayNo
                    )
                )
            }.body<ResponseEntity<Unit>>()
            return response
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation reach the caller's scope. Without it, a
            // cancelled call would come back as an ordinary network-error response.
            if (e is CancellationException) throw e
        }
        // Reached only from the catch. Callers tell failure apart by the IO_EXCEPTION code
        // and null data, not by an exception.
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /**
     * A GET with all five arguments in the query string. companyId and workDate go out as decimal
     * text, and dateFrom and dateTo go out exactly as given, with no format check here.
     */
    override suspend fun fundAppAmendUserAllowanceRelatedData(
        companyId: Int,
        dateFrom: String,
        dateTo: String,
        userId: String,
        workDate: Int
    ): ResponseEntity<Unit> {
        try {
            val client = getClient()
            val response = client.get {
                url(URL_ASSETS_AMEND_USER_ALLOWANCE_RELATE_DATA)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                // parameter() appends each value to the URL query in this order. All five
                // arguments are non-null types, so none is dropped.
                parameter("companyId", companyId)
                parameter("dateFrom", dateFrom)
                parameter("dateTo", dateTo)
                parameter("userId", userId)
                parameter("workDate", workDate)
            }.body<ResponseEntity<Unit>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /**
     * Posts the whole request object as the body. The way
     * FundRelatedRequestCreateAdvanceAmountApprovalData serializes decides which field names the
     * server sees.
     */
    override suspend fun fundAppCreateAdvanceAmountApproval(
        params: FundRelatedRequestCreateAdvanceAmountApprovalData
    ): ResponseEntity<Unit>{
        try {
            val client = getClient()
            val response = client.post {
                url(URL_ASSETS_CREATE_ADVANCE_AMOUNT_APPROVAL)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
            }.body<ResponseEntity<Unit>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }


    /* ************************************************************************* */
    //  获取用户资产信息
    /* ************************************************************************* */
    /**
     * 获取用户资产信息
     * */
    override suspend fun assetsGetAssets(): ResponseEntity<Assets> {
        // Sends no parameters or body; the request carries only the URL and the three headers.
        try {
            val client = getClient()
            val response = client.get {
                url(URL_COMPANY_ASSETS_GET_ASSETS)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
            }.body<ResponseEntity<Assets>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /* ************************************************************************* */
    //  获取资产变动流水
    /* ************************************************************************* */
    /**
     * 获取资产变动流水
     * */
    override suspend fun assetsMaoDouBill(params: RequeryMaoDouBill): ResponseEntity<List<AssetsListItem>> {
        // Shares its request type with assetsMoneyBill, so one filter object can be posted to
        // either endpoint. Only the path and the list item type of the reply differ.
        try {
            val client = getClient()
            val response = client.post {
                url(URL_COMPANY_ASSETS_MAO_DOU_BILL)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
            }.body<ResponseEntity<List<AssetsListItem>>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }
    /* ************************************************************************* */
    //  获取工资（货币）流水
    /* ************************************************************************* */
    /**
     * 获取工资（货币）流水
     * */
    override suspend fun assetsMoneyBill(params: RequeryMaoDouBill): ResponseEntity<List<MoneyBillListItem>> {
        // Posts the same RequeryMaoDouBill filter to the money-bill path and decodes the rows as
        // MoneyBillListItem instead of AssetsListItem.
        try {
            val client = getClient()
            val response = client.post {
                url(URL_COMPANY_ASSETS_MAO_MONEY_BILL)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
            }.body<ResponseEntity<List<MoneyBillListItem>>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }


    /* ************************************************************************* */
    //  创建普通订单
    /* ************************************************************************* */
    /**
     * 创建普通订单
     * */

    override suspend fun createOrder(params: RequeryCreateOrder): ResponseEntity<PayResultData> {
        try {
            // Copies four fields into a map instead of posting params directly, which fixes the
            // body keys here whatever RequeryCreateOrder's own serialization would be. amount goes
            // out as its toString() text, while the other three keep their own types.
            val map = mapOf(
                "productId" to params.productId,
                "productType" to params.productType,
                "payType" to params.payType,
                "amount" to params.amount.toString()
            )
            val client = getClient()
            val response = client.post {
                url(URL_PRODUCT_COMMON_CREATE_ORDER)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(map)
            }.body<ResponseEntity<PayResultData>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }
    
    /* ************************************************************************* */
    //  获取提现记录
    /* ************************************************************************* */
    /**
     * 获取提现记录
     * */
    override suspend fun getExtractList(limit: Int, offset: Int): ResponseEntity<extractListItem> {
        // Takes a raw offset, unlike wagesMyIncome and getWorkerContractList, which compute it
        // from a page. Callers must do that multiplication themselves: the third page of 10 rows
        // means limit 10, offset 20.
        try {
            val client = getClient()
            val response = client.get {
                url(URL_ASSETS_EXTRACT_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("limit", limit)
                parameter("offset", offset)
            }.body<ResponseEntity<extractListItem>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /* ************************************************************************* */
    //  获取提现详情
    /* ************************************************************************* */
    /**
     * 获取提现详情
     * */
    override suspend fun getExtractDetail(extractId: Int): ResponseEntity<extractDetail> {
        // Fetches one withdrawal record by id, sent as the extractId query parameter.
        try {
            val client = getClient()
            val response = client.get {
                url(URL_ASSETS_EXTRACT_DETAIL)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("extractId", extractId)
            }.body<ResponseEntity<extractDetail>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /* ************************************************************************* */
    // 申请提现
    /* ************************************************************************* */
    /**
     * 申请提现
     * */
    override suspend fun withdraw(params: extractParams): ResponseEntity<Unit> {
        // Posts extractParams as it is. Both acceptance and refusal arrive in the decoded code
        // field; only a transport or decoding failure produces the IO_EXCEPTION fallback.
        try {
            val client = getClient()
            val response = client.post {
                url(URL_ASSETS_WITHDAW)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
            }.body<ResponseEntity<Unit>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /**
     * These are declared after the methods but are still initialized during construction, before
     * any method can be called on the instance, so their position does not matter.
     */
    private val URL_ASSETS_QINIU_TOKEN = "https://worker.app.example/api/assets/getQiNiuToken"
    private val URL_ASSETS_WAGES_MY_INCOME = "https://worker.app.example/api/assets/wagesMyIncome"
    private val URL_ASSETS_WAGES_WITHDRAW = "https://worker.app.example/api/assets/wagesWithdraw"
    private val URL_ASSETS_WAGES_WITHDRAWALS = "https://worker.app.example/api/assets/wagesWithdrawals"
    private val URL_ASSETS_WORKER_CONTRACT_LIST = "https://worker.app.example/api/assets/getWorkerContractList"

    /* ************************************************************************* */
    //  获取七牛上传凭证
    /* ************************************************************************* */
    /**
     * 获取七牛上传凭证; the answer carries code, message and token itself.
     * */
    suspend fun getQiNiuToken(type: String): QiNiuUploadParam {
        // Unlike every other call here, the reply is decoded straight into QiNiuUploadParam rather
        // than wrapped in ResponseEntity.
        try {
            val client = getClient()
            val response = client.get {
                url(URL_ASSETS_QINIU_TOKEN)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("type", type)
            }.body<QiNiuUploadParam>()
            return response
        } catch (e: Exception) {
        }
        // Only code and message are set on failure; every other field keeps its constructor
        // default. Callers therefore check code before using any upload field.
        return QiNiuUploadParam(code = ResultCode.IO_EXCEPTION.toString(), message = ResultCode.NET_ERROR.message)
    }

    /* ************************************************************************* */
    //  我的工资收入
    /* ************************************************************************* */
    /**
     * 我的工资收入, one page of limit rows; WithdrawState.ALL lists every state.
     * */
    suspend fun wagesMyIncome(page: Int, limit: Int, state: WithdrawState): ResponseEntity<List<WithdrawEntity>> {
        // page counts from zero because the offset is page * limit. With limit 20, page 0 asks for
        // rows 0–19 and page 2 for rows 40–59.
        try {
            val client = getClient()
            val response = client.get {
                url(URL_ASSETS_WAGES_MY_INCOME)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("limit", limit)
                // A limit of 0 sends offset 0 for every page. A product beyond Int range wraps
                // around silently before it is sent.
                parameter("offset", page * limit)
                // Sends the enum constant's declared name, so renaming a WithdrawState constant
                // changes the value the server receives.
                parameter("status", state.name)
            }.body<ResponseEntity<List<WithdrawEntity>>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /* ************************************************************************* */
    //  领取工资
    /* ************************************************************************* */
    /**
     * 领取工资
     * */
    suspend fun wagesWithdraw(detailId: Long): ResponseEntity<Unit> {
        // Claims one wage item by id. The body is {"detailId": id}, with the Long written as a
        // JSON number.
        try {
            val client = getClient()
            val response = client.post {
                url(URL_ASSETS_WAGES_WITHDRAW)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(mapOf("detailId" to detailId))
            }.body<ResponseEntity<Unit>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /* ************************************************************************* */
    //  待领取工资
    /* ************************************************************************* */
    /**
     * 待领取工资
     * */
    suspend fun wagesWithdrawals(): ResponseEntity<WagesWithdrawEntity> {
        // Sends no parameters, and the reply holds a single WagesWithdrawEntity rather than a
        // list.
        try {
            val client = getClient()
            val response = client.get {
                url(URL_ASSETS_WAGES_WITHDRAWALS)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
            }.body<ResponseEntity<WagesWithdrawEntity>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }

    /* ************************************************************************* */
    //  用工合同列表
    /* ************************************************************************* */
    /**
     * 用工合同列表, one page of limit rows
     * */
    suspend fun getWorkerContractList(page: Int, limit: Int): ResponseEntity<WorkerContractInfoEntity> {
        // Returns one WorkerContractInfoEntity for the requested page, decoded from the same
        // ResponseEntity wrapper as the other list calls.
        try {
            val client = getClient()
            val response = client.get {
                url(URL_ASSETS_WORKER_CONTRACT_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("limit", limit)
                // Uses the same zero-based paging as wagesMyIncome: page 1 with limit 15 sends
                // offset 15, and page 0 sends offset 0.
                parameter("offset", page * limit)
            }.body<ResponseEntity<WorkerContractInfoEntity>>()
            return response
        } catch (e: Exception) {
        }
        return ResponseEntity(
            code = ResultCode.IO_EXCEPTION.toString(),
            message = ResultCode.NET_ERROR.message,
            data = null
        )
    }
}
