/*
 * Sends company-profile requests to a recruiting backend and turns each reply into a
 * ResponseEntity for callers. Every method builds one Ktor request on the client inherited from
 * NetworkHttp. Reads are GETs that carry companyId as a query parameter. Writes are POSTs that
 * carry the given params object as the body. The reply body is decoded into ResponseEntity<T>, and
 * any exception from sending or decoding becomes a failure entity with a null payload, so callers
 * check the code instead of catching. Calls share no state beyond the client and the URL
 * constants, so they can run in any order.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.CompanyApi
import com.xd.gxm.api.response.CompanyImageItem
import com.xd.gxm.api.response.CompanyImageList
import com.xd.gxm.api.response.CompanyLogoUrl
import com.xd.gxm.api.response.CompanyProfileItem
import com.xd.gxm.api.response.CompanyWelfareConfigEntity
import com.xd.gxm.api.response.CompanyWelfareEntity
import com.xd.gxm.api.response.ContentText
import com.xd.gxm.api.response.EditCompanyDetailItem
import com.xd.gxm.api.response.EditCompanyExecutiveParams
import com.xd.gxm.api.response.EditProductParams
import com.xd.gxm.api.response.IdParams
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SaveCompanyBaseInfoParams
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

/**
 * A Kotlin object, so one instance serves all callers and implements CompanyApi on top of
 * NetworkHttp.
 */
object CompanyApiImpl : NetworkHttp(), CompanyApi {

    /**
     * Endpoint URLs. Each of these nineteen constants is used by exactly one of the nineteen
     * methods below, and all but one sit under the same recruit/company path on one host.
     */
    private const val URL_COMPANY_GET_COMPANY_DETAIL =
        "https://jobs.hiring.example/api/recruit/company/getCompanyDetail"
    private const val URL_COMPANY_GET_COMPANY_PROFIE =
        "https://jobs.hiring.example/api/recruit/company/getCompanyProfile"

    private const val URL_COMPANY_SAVE_COMPANY_BASE_INFO =
        "https://jobs.hiring.example/api/recruit/company/saveCompanyBaseInfo"

    private const val URL_COMPANY_GET_COMPANY_BASIC_INFO =
        "https://jobs.hiring.example/api/recruit/company/getCompanyBasicInfo"

    private const val URL_COMPANY_SAVE_COMPANY_IMAGE =
        "https://jobs.hiring.example/api/recruit/company/saveCompanyImage"

    private const val URL_COMPANY_GET_COMPANY_IMAGES =
        "https://jobs.hiring.example/api/recruit/company/getCompanyImages"

    private const val URL_COMPANY_DELL_COMPANY_IMAGE =
        "https://jobs.hiring.example/api/recruit/company/dellCompanyImage"

    private const val URL_COMPANY_SAVE_COMPANY_INTRODUCE =
        "https://jobs.hiring.example/api/recruit/company/saveCompanyIntroduce"

    private const val URL_COMPANY_GET_COMPANY_INTRODUCE =
        "https://jobs.hiring.example/api/recruit/company/getCompanyIntroduce"

    private const val URL_COMPANY_SAVE_COMPANY_LOGO =
        "https://jobs.hiring.example/api/recruit/company/saveCompanyLogo"

    private const val URL_COMPANY_SAVE_COMPANY_WELFRE =
        "https://jobs.hiring.example/api/recruit/company/saveCompanyWelfare"
    private const val URL_COMPANY_GET_COMPANY_WELFRE =
        "https://jobs.hiring.example/api/recruit/company/getCompanyWelfare"
    /**
     * This one points at a different host and a common v1 path, and it is the only URL requested
     * without a headers block.
     */
    private const val URL_COMPANY_GET_COMPANY_WELFRE_CONFIG =
        "https://firms.hiring.example/api//v1/company/common/getCompanyWelfareConfig"

    private const val URL_COMPANY_ADD_OR_UPDATE_COMPANY_EXECUTIVE =
        "https://jobs.hiring.example/api/recruit/company/addOrUpdateCompanyExecutive"
    private const val URL_COMPANY_GET_COMPANY_EXECUTIVE =
        "https://jobs.hiring.example/api/recruit/company/getCompanyExecutives"
    private const val URL_COMPANY_DEL_COMPSNY_EXPERIENCE =
        "https://jobs.hiring.example/api/recruit/company/delCompanyExecutive"

    private const val URL_COMPANY_ADD_OR_UPDATE_PRODUCT =
        "https://jobs.hiring.example/api/recruit/company/addOrUpdateProduct"
    private const val URL_COMPANY_GET_PRODUCT =
        "https://jobs.hiring.example/api/recruit/company/getProducts"
    private const val URL_COMPANY_DEL_PRODUCT =
        "https://jobs.hiring.example/api/recruit/company/delProduct"

    /**
     * Fetches the editable company detail; the fields of EditCompanyDetailItem are whatever body()
     * decodes from the reply.
     */
    override suspend fun getRecruitCompanyDetail(companyId: Int): ResponseEntity<EditCompanyDetailItem> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_DETAIL)
                headers { getRecruitCompanyDetailHeaders }
                // Sent as a query string, so companyId 42 gives ...getCompanyDetail?companyId=42.
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            // Every failure lands here: a network error, an unreadable reply, or a body that does
            // not match ResponseEntity<EditCompanyDetailItem>. The code is IO_EXCEPTION as text
            // and the message is the fixed NET_ERROR text, so the caught exception's detail is not
            // passed on.
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun getCompanyProfile(companyId: Int): ResponseEntity<CompanyProfileItem> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_PROFIE)
                headers { getCompanyProfileHeaders }
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The reply is decoded into the same SaveCompanyBaseInfoParams type that was sent, which is
     * also the payload type of getCompanyBasicInfo.
     */
    override suspend fun saveCompanyBaseInfo(params: SaveCompanyBaseInfoParams): ResponseEntity<SaveCompanyBaseInfoParams> {
        return try {
            client.post {
                url(URL_COMPANY_SAVE_COMPANY_BASE_INFO)
                headers { saveCompanyBaseInfoHeaders }
                // The params object goes to setBody unchanged; how it is encoded depends on the
                // client's configuration in NetworkHttp.
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Reads base info back for a company, decoded into the same type that saveCompanyBaseInfo
     * posts.
     */
    override suspend fun getCompanyBasicInfo(companyId: Int): ResponseEntity<SaveCompanyBaseInfoParams> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_BASIC_INFO)
                headers { getCompanyBasicInfoHeaders }
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Sends the whole CompanyImageList in one POST; the Boolean comes from the server's reply, and
     * null data means the catch path ran.
     */
    override suspend fun saveCompanyImage(params: CompanyImageList): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_SAVE_COMPANY_IMAGE)
                headers { saveCompanyImageHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Returns the images as a list; on failure the list is null rather than empty, so callers must
     * tell the two apart.
     */
    override suspend fun getCompanyImages(companyId: Int): ResponseEntity<List<CompanyImageItem>> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_IMAGES)
                headers { getCompanyImagesHeaders }
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Deletes one image identified by IdParams, the same body type that delCompanyExecutive and
     * delProduct post to their own URLs.
     */
    override suspend fun dellCompanyImage(params: IdParams): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_DELL_COMPANY_IMAGE)
                headers { dellCompanyImageHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Saves the introduction wrapped in ContentText, while getCompanyIntroduce reads it back as a
     * bare String payload.
     */
    override suspend fun saveCompanyIntroduce(params: ContentText): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_SAVE_COMPANY_INTRODUCE)
                headers { saveCompanyIntroduceHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun getCompanyIntroduce(companyId: Int): ResponseEntity<String> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_INTRODUCE)
                headers { getCompanyIntroduceHeaders }
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Posts the CompanyLogoUrl object. Like the other writes, it yields a Boolean payload, and
     * null data means the request or decoding failed.
     */
    override suspend fun saveCompanyLogo(params: CompanyLogoUrl): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_SAVE_COMPANY_LOGO)
                headers { saveCompanyLogoHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * CompanyWelfareEntity is both the body sent here and the payload returned by
     * getCompanyWelfare, so one type makes the round trip.
     */
    override suspend fun saveCompanyWelfare(params: CompanyWelfareEntity): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_SAVE_COMPANY_WELFRE)
                headers { saveCompanyWelfareHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun getCompanyWelfare(companyId: Int): ResponseEntity<CompanyWelfareEntity> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_WELFRE)
                headers { getCompanyWelfareHeaders }
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Reads welfare configuration from the separate host, decoded as CompanyWelfareConfigEntity
     * rather than the saved CompanyWelfareEntity.
     */
    override suspend fun getCompanyWelfareConfig(companyId: Int): ResponseEntity<CompanyWelfareConfigEntity> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_WELFRE_CONFIG)
                // Only the query parameter is set here; no headers block is built for this
                // request.
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            // Unlike every other method, this one passes on the exception's own message instead of
            // the NET_ERROR text; an exception with no message yields the string "null" through
            // toString().
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), e.message.toString(), null)
        }
    }

    /**
     * Posts an EditCompanyExecutiveParams; the same type comes back as list items from
     * getCompanyExecutives.
     */
    override suspend fun addOrUpdateCompanyExecutive(params: EditCompanyExecutiveParams): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_ADD_OR_UPDATE_COMPANY_EXECUTIVE)
                headers { addOrUpdateCompanyExecutiveHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * A null payload with the IO_EXCEPTION code marks failure; a successful reply with no
     * executives decodes to whatever list the server sends.
     */
    override suspend fun getCompanyExecutives(companyId: Int): ResponseEntity<List<EditCompanyExecutiveParams>> {
        return try {
            client.get {
                url(URL_COMPANY_GET_COMPANY_EXECUTIVE)
                headers { getCompanyExecutivesHeaders }
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Removes an executive identified by IdParams by posting it to the delCompanyExecutive
     * endpoint.
     */
    override suspend fun delCompanyExecutive(params: IdParams): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_DEL_COMPSNY_EXPERIENCE)
                headers { delCompanyExecutiveHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Products follow the executive pattern: one add-or-update POST with EditProductParams, a GET
     * that lists the same type, and an IdParams delete.
     */
    override suspend fun addOrUpdateProduct(params: EditProductParams): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_ADD_OR_UPDATE_PRODUCT)
                headers { addOrUpdateProductHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * An empty product list and a failed call differ: the first has a list with no items, the
     * second has null data and the IO_EXCEPTION code.
     */
    override suspend fun getProducts(companyId: Int): ResponseEntity<List<EditProductParams>> {
        return try {
            client.get {
                url(URL_COMPANY_GET_PRODUCT)
                headers { getProductsHeaders }
                parameter("companyId", companyId)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The last of the three IdParams deletes; as in the other methods, an exception thrown by the
     * request or body() is caught here rather than passed to the caller.
     */
    override suspend fun delProduct(params: IdParams): ResponseEntity<Boolean> {
        return try {
            client.post {
                url(URL_COMPANY_DEL_PRODUCT)
                headers { delProductHeaders }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }
}
