/*
 * A singleton client for shared lookup, upload, location and config endpoints. Every method
 * follows the same path: it asks the inherited getClient() for the HTTP client, builds a Ktor
 * request with prepareRequest, sends it with execute(), and decodes the body into a ResponseEntity
 * of the method's declared type. Any Exception thrown along the way is turned into one fixed
 * ResponseEntity with null data, whether it comes from the network, from building the request or
 * from decoding the body. Callers must check the response code rather than catch. The methods
 * share no mutable state, only the URL constants and the client, so they can be called in any
 * order.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.CommonApi
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.response.CompanyConfigData
import com.xd.gxm.api.response.FindIndustryData
import com.xd.gxm.api.response.FindSysCertData
import com.xd.gxm.api.response.GxmClientAppVersionData
import com.xd.gxm.api.response.PostCateItem
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SystemCertCateTreeItem
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

/**
 * Implements CommonApi through `override` methods, and also exposes searchCompanyByKeyword and
 * getLngText, which are not overrides. Callers must reach those two through CommonApiImpl itself,
 * not through the interface.
 */
object CommonApiImpl : NetworkHttp(), CommonApi {
    /**
     * Each URL is a complete absolute address, so the scheme, host and path all come from these
     * strings. Most endpoints share the worker host. The app-version and config endpoints further
     * down use other hosts.
     */
    private const val URL_COMPANY_GET_LONG_TEXT = "https://worker.jobs-app.example/api/worker/common/getLongText"
    private const val URL_COMMON_CONFIG = "https://worker.jobs-app.example/api/worker/common/config"
    private const val URL_COMMON_FIND_MAJOR_NAME = "https://worker.jobs-app.example/api/worker/common/findMajorName"
    private const val URL_COMMON_FIND_SCHOOL_NAME = "https://worker.jobs-app.example/api/worker/common/findSchoolName"
    private const val URL_COMMON_FIND_COMPANY_NAME = "https://worker.jobs-app.example/api/worker/common/findSysCompanyName"
    private const val URL_COMMON_FIND_SYS_CERT_NAME = "https://worker.jobs-app.example/api/worker/common/findSysCertName"
    private const val URL_COMMON_FIND_INDUSTRY_NAME = "https://worker.jobs-app.example/api/worker/common/findSysIndustryName"
    private const val URL_COMMON_AREA_INFO_BY_IP = "https://worker.jobs-app.example/api/worker/common/getAreaInfoByIp"
    private const val URL_COMMON_ATTACHMENT = "https://worker.jobs-app.example/api/worker/common/getAttachment"
    private const val URL_COMMON_FILTER_KEY_WORDS = "https://worker.jobs-app.example/api/worker/common/getFilterKeyWords"
    private const val URL_COMMON_SYSTEM_CERT_CATE_TREE = "https://worker.jobs-app.example/api/worker/common/getSystemCertCateTree"
    private const val URL_COMMON_SYSTEM_CERT_INDUSTRY_TREE = "https://worker.jobs-app.example/api/worker/common/getSystemCertIndustryTree"
    private const val URL_COMMON_UPLOAD = "https://worker.jobs-app.example/api/worker/common/upload"
    private const val URL_COMMON_UPDATE_LOCATION = "https://worker.jobs-app.example/api/worker/updateLocation"
    private const val URL_COMMON_POST_CATE = "https://worker.jobs-app.example/api/worker/post/postCate"
    private const val URL_COMMON_SKILL_TAG_BY_POST_CATE = "https://worker.jobs-app.example/api/worker/post/getSkillTagByPostCateId"
    /**
     * This endpoint sits on the company host under a versioned path, unlike the worker endpoints
     * above.
     */
    private const val URL_COMMON_GXM_CLIENT_APP_VERSION = "https://company.jobs-app.example/api/v1/company/common/getGxmClientAppVersion"
    /**
     * This one uses the recruit host, even though its constant name starts with COMPANY.
     */
    private const val URL_COMPANY_GET_CONFIG = "https://recruit.jobs-app.example/api/recruit/common/getConfig"

    override suspend fun searchMajorByKeyword(keyword: String): ResponseEntity<List<String>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_FIND_MAJOR_NAME)
                // A JSON Content-Type header is added although a GET here carries no body. The
                // keyword travels only in the query string.
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                // The keyword is sent as a query parameter, which Ktor URL-encodes. For example,
                // "math" yields findMajorName?majorName=math.
                parameter("majorName", keyword)
                method = HttpMethod.Get
            }.execute()
            // body() infers its target type from the function's return type,
            // ResponseEntity<List<String>>. If the payload cannot be decoded into that shape, it
            // throws, and the catch below returns the error entity instead.
            return response.body()
        } catch (e: Exception) {
            // The fallback takes its code string from IO_EXCEPTION but its message from NET_ERROR,
            // and its data is null. Callers that read data must therefore handle null.
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun searchSchoolByKeyword(keyword: String): ResponseEntity<List<String>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_FIND_SCHOOL_NAME)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                parameter("schoolName", keyword)
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Same request pattern as the major and school searches, but with the query key companyName.
     * Because this is not an override, it is only reachable on the concrete object.
     */
    suspend fun searchCompanyByKeyword(keyword: String): ResponseEntity<List<String>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_FIND_COMPANY_NAME)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                parameter("companyName", keyword)
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The query key is certName. The decoded payload is a FindSysCertData wrapper rather than a
     * plain list of strings.
     */
    override suspend fun searchCertByKeyword(keyword: String): ResponseEntity<FindSysCertData> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_FIND_SYS_CERT_NAME)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                parameter("certName", keyword)
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The query key is industryName, taken directly from the parameter of the same name.
     */
    override suspend fun searchIndustryByKeyword(industryName: String): ResponseEntity<FindIndustryData> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_FIND_INDUSTRY_NAME)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                parameter("industryName", industryName)
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Takes no arguments and sends no query parameters, so the server returns its whole keyword
     * list in one response.
     */
    override suspend fun filterIllegallKeyWords(): ResponseEntity<List<String>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_FILTER_KEY_WORDS)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    // The keyword is not sent; the whole tree is fetched.
    override suspend fun getCertCateTreeByKeyword(keyword: String): ResponseEntity<ArrayList<SystemCertCateTreeItem>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_SYSTEM_CERT_CATE_TREE)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Fetches the industry tree from the URL constant named SYSTEM_CERT_INDUSTRY_TREE. The tree is
     * decoded as a List rather than the ArrayList used by the cert tree.
     */
    override suspend fun getIndustryCateTree(): ResponseEntity<List<SystemIndustryCateTreeItem>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_SYSTEM_CERT_INDUSTRY_TREE)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun uploadFile(file: ByteArray, type: String): ResponseEntity<Unit> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_UPLOAD)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                // The body is multipart form data with a single part named "file" holding the raw
                // bytes. Ktor sets the multipart boundary content type for this body.
                setBody(MultiPartFormDataContent(formData {
                    append("file", file, Headers.build {
                        // The part's Content-Disposition gives the server a fixed filename of
                        // "file", whatever the bytes actually contain.
                        append(HttpHeaders.ContentDisposition, "filename=\"file\"")
                    })
                }))
                // type goes in the query string, not as a form field. For example, type "x" posts
                // to upload?type=x with the bytes in the body.
                parameter("type", type)
                method = HttpMethod.Post
            }.execute()
            // The data type is Unit, so on success only the code and message of the decoded entity
            // carry information.
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun updateLocation(params: Location): ResponseEntity<Unit> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_UPDATE_LOCATION)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                // setBody hands the Location object to the client to serialize. The JSON
                // Content-Type set above tells the client which format to use.
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun getPostCate(): ResponseEntity<Array<PostCateItem>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_POST_CATE)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The Int id is written into the query as text. For example, 12 becomes
     * getSkillTagByPostCateId?postCateId=12.
     */
    override suspend fun getSkillTagByPostCateId(postCateId: Int): ResponseEntity<ArrayList<String>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_SKILL_TAG_BY_POST_CATE)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                parameter("postCateId", postCateId)
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Unlike the other lookups, this sends its inputs as a POST body rather than as query
     * parameters.
     */
    override suspend fun getGxmClientAppVersion(
        deviceType: String,
        version: String
    ): ResponseEntity<GxmClientAppVersionData> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMMON_GXM_CLIENT_APP_VERSION)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                // The two strings are sent as a map, so the body is one JSON object with the keys
                // deviceType and version. For example: {"deviceType":"a","version":"1.0"}.
                setBody(mapOf("deviceType" to deviceType, "version" to version))
                method = HttpMethod.Post
            }.execute()
            // There is no `return` here. The try expression's own value is returned by the `return
            // try` above, which has the same effect as the explicit returns in the other methods.
            response.body<ResponseEntity<GxmClientAppVersionData>>()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    override suspend fun getConfig(): ResponseEntity<CompanyConfigData> {
        return try {
            // prepareRequest only builds the statement. Nothing is sent until execute() is called
            // on the next step.
            val  statement = getClient().prepareRequest {
                url(URL_COMPANY_GET_CONFIG)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                method = HttpMethod.Get
            }
            // Sends the prepared statement and decodes the response with an explicit type
            // argument. If either step fails, control falls to the catch.
            statement.execute().body<ResponseEntity<CompanyConfigData>>()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Not an override. It sends typeName under the query key type to the long-text endpoint on the
     * worker host. For example, "a" yields getLongText?type=a, and the result is decoded as an
     * ArrayList of strings.
     */
    suspend fun getLngText(typeName: String): ResponseEntity<ArrayList<String>> {
        return try {
            val response = getClient().prepareRequest {
                url(URL_COMPANY_GET_LONG_TEXT)
                headers { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) }
                parameter("type", typeName)
                method = HttpMethod.Get
            }.execute()
            return response.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

}
