/*
 * Sends the account, login, registration, company, collection, report and push-setting requests
 * over HTTP with Ktor, one suspend function per endpoint. Every function takes the same path: it
 * gets a client from the inherited NetworkHttp, prepares a GET with query parameters or a POST
 * with a JSON body, executes it, and decodes the reply with body() into the ResponseEntity type
 * the function declares. The functions share no state beyond the fixed URL constants and whatever
 * getClient() returns, and nothing here enforces an order between calls. Failures come back as a
 * ResponseEntity holding an error code and message rather than as exceptions. Most functions catch
 * every Exception, while getCompanyApplicationList, productMakingCalls, searchTycCompanyList,
 * getCompanyCollectionList and getCircleCollectionList catch only IOException and rethrow
 * cancellation.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.AccountApi
import com.xd.gxm.api.data.account.AccountInfo
import com.xd.gxm.api.request.AddOrUpdatePostSkillRequestEntiry
import com.xd.gxm.api.request.ApnsSettingData
import com.xd.gxm.api.request.ApnsSettingParamsItem
import com.xd.gxm.api.request.BaseInfoRequestEntity
import com.xd.gxm.api.request.CompanyCollectionListItem
import com.xd.gxm.api.request.CreateCompanyData
import com.xd.gxm.api.request.MakingCallsRequest
import com.xd.gxm.api.request.ReportItem
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.AdminCompanyListItem
import com.xd.gxm.api.response.AuthInfo
import com.xd.gxm.api.response.CompanyApplicationListItem
import com.xd.gxm.api.response.CompanyListItem
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.api.response.MakingCallsData
import com.xd.gxm.api.response.PostListDataItem
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.api.response.SearchTycCompanyListItem
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * As a Kotlin object this is a single shared instance. It inherits getClient() from NetworkHttp
 * and implements AccountApi, so callers that depend only on the interface cannot see members that
 * are not overrides.
 */
object AccountApiImpl : NetworkHttp(), AccountApi {

    /**
     * The endpoint constants point at three different hosts and are written out in full, with no
     * shared prefix. A host change therefore has to be made in every constant that uses that host.
     */
    private const val URL_ACCOUNT_GTE_SMS_CODE = "https://company.service.example/api/v1/company/auth/admin/getSmsCode"

    private const val URL_LOGIN_BY_JPUSHLogin_TOKEN = "https://company.service.example/api//v1/company/account/jPushLogin"

    private const val URL_LOGIN_BY_PHONE_SMS_CODE = "https://company.service.example/api/v1/company/account/smsCodeLogin"

    private const val URL_LOGIN_BY_PHONE_POSSWORD = "https://company.service.example/api/v1/company/account/passWordLogin"

    /**
     * Despite its name, this constant backs getAccountInfo, whose reply is decoded as AccountInfo.
     */
    private const val URL_GET_WORKER_INFO = "https://worker2.service.example/api/worker/getWorkerInfo"

    private const val URL_LOGIN_FILL_BASE_INFO = "https://worker2.service.example/api/worker/register/fillBaseInfo"

    private const val URL_LOGIN_ADD_OR_UPDATE_POST_SKILL = "https://worker2.service.example/api/worker/register/addOrUpdatePostSkill"

    private const val URL_MASTER_VERIFED_COMPANY_LIST = "https://company.service.example/api/v1/companyinfo/getMasterVerifiedCompanyList"

    private const val URL_ADMIN_VERIFED_COMPANY_LIST = "https://company.service.example/api/v1/company/admin/company/getCompanyList"

    private const val URL_COMPANY_APPLICATION_LIST = "https://recruit2.service.example/api/recruit/company/getCompanyList"

    private const val URL_COMPANY_CREATE_COMPANY = "https://company.service.example/api/v1/company/account/createCompany"

    private const val URL_COMPANY_PRODUCT_MAKING_CALLS = "https://company.service.example/api/v1/company/product/makingCalls"

    private const val URL_COMPANYINFO_SEARCH_TYC_LIST = "https://company.service.example/api/v1/companyinfo/searchTycCompanyList"

    private const val URL_COLLECTION_COMPANY_LIST = "https://worker2.service.example/api/worker/collection/getCompanyCollectionList"

    private const val URL_COMMON_ADD_RO_CANCEL_COLLECTION = "https://worker2.service.example/api/worker/collection/addOrCancelCollection"

    private const val URL_CIRCLE_COLLECTION_LIST = "https://worker2.service.example/api/worker/collection/getCircleCollectionList"

    private const val URL_COLLECTION_POST_LIST = "https://worker2.service.example/api/worker/collection/getPostCollectionList"

    private const val URL_COLLECTION_CONTACT_LIST = "https://worker2.service.example/api/worker/collection/getContactCollectionList"

    private const val URL_FEEDBACK_REPORT = "https://company.service.example/api/v1/company/feedback/report"

    private const val URL_COMPANY_ACCOUN_APENS_SETTING = "https://company.service.example/api/v1/company/account/setting/apnsSetting"

    private const val URL_COMPANY_ACCOUN_GET_APENS_SETTING = "https://company.service.example/api/v1/company/account/setting/getApnsSetting"

    private const val URL_USER_CANCEL = "https://company.service.example/api//v1/company/account/cancel"

    /**
     * Asks for an SMS code by phone and type. The payload type is Unit, so only the envelope's
     * code and message carry meaning for the caller.
     */
    override suspend fun getSmsCode(phone: String, type: String): ResponseEntity<Unit> {
        return try {
            // The client is fetched again on every call instead of being kept in a field, so
            // whatever configuration it carries comes from NetworkHttp at call time.
            val client = getClient()
            client.prepareGet {
                url(URL_ACCOUNT_GTE_SMS_CODE)
                // parameter() URL-encodes each value into the query string. For example, phone
                // "123" and type "1" produce ?phone=123&type=1.
                parameter("phone", phone)
                parameter("type", type)
            }.execute()
                .body()
        } catch (e: Exception) {
            // Any Exception ends here, including a connection failure, an unreadable reply, or an
            // error thrown by getClient(). The entity carries IO_EXCEPTION's code as text and
            // NET_ERROR's message, so callers must inspect the code instead of catching anything.
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**
     * Password login posts the JSON object {"phone": ..., "password": ...}, and the reply's
     * payload is decoded as AuthInfo.
     */
    override suspend fun loginByPhoneAndPassword(phone: String, password: String): ResponseEntity<AuthInfo> {
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_LOGIN_BY_PHONE_POSSWORD)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                // The map is handed to setBody unchanged, so turning it into JSON is left to the
                // serializer the client uses for the application/json content type set above.
                setBody(mapOf("phone" to phone, "password" to password))
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }


    /**
     * 通过极光登录tonken登录
     */
    suspend fun loginByJPUSHToken(token: String?): ResponseEntity<AuthInfo> {
        // This function has no override modifier, so it is not part of AccountApi and has to be
        // reached through AccountApiImpl directly. The token is nullable and is placed into the
        // body map exactly as given.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_LOGIN_BY_JPUSHLogin_TOKEN)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                // exID is the same fixed literal on every call, whatever token is passed.
                setBody(mapOf("loginToken" to token, "exID" to "1234566"))
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }


    /**
     * 通过手机号和验证码登录
     */
    override suspend fun loginByPhoneAndSmsCode(phone: String, smsCode: String): ResponseEntity<AuthInfo> {
        // This login has the same request shape as password login, but the body is {"phone": ...,
        // "smsCode": ...}. The reply is decoded as AuthInfo.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_LOGIN_BY_PHONE_SMS_CODE)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                setBody(mapOf("phone" to phone, "smsCode" to smsCode))
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    override suspend fun getAccountInfo(): ResponseEntity<AccountInfo> {
        // The request sets no parameters and no body, so it carries only what the client from
        // getClient() adds on its own.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_GET_WORKER_INFO)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**
     * 注册填写基本信息
     */
    override suspend fun registerFillAccountInfo(parment: BaseInfoRequestEntity): ResponseEntity<Unit> {
        // The BaseInfoRequestEntity is posted as the whole JSON body with no changes made here.
        // The reply carries no payload (Unit).
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_LOGIN_FILL_BASE_INFO)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                setBody(parment)
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }


    /**
     * 注册填写岗位信息/证书信息
     */
    override suspend fun registerFillPostOrSkills(params: AddOrUpdatePostSkillRequestEntiry): ResponseEntity<Long> {
        // The request entity is posted unchanged, and the reply's payload is decoded as a Long.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_LOGIN_ADD_OR_UPDATE_POST_SKILL)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                setBody(params)
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**获取已认证公司列表（公司所在认证圈子）*/
    override suspend fun getMasterVerifiedCompanyList(): ResponseEntity<ArrayList<CompanyListItem>> {
        // This is a plain GET with no parameters. The payload is decoded as
        // ArrayList<CompanyListItem>.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_MASTER_VERIFED_COMPANY_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**用户/公司认证使用的公司列表*/
    override suspend fun getCompanyList(): ResponseEntity<ArrayList<AdminCompanyListItem>> {
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_ADMIN_VERIFED_COMPANY_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                // The fixed value "recruit" is always sent as applicationName.
                // getCompanyApplicationList sends the same value to a different host.
                parameter("applicationName", "recruit")
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**获取全部已注册公司列表*/
    override suspend fun getCompanyApplicationList(): ResponseEntity<CompanyApplicationListItem> {
        // The payload is decoded as a single CompanyApplicationListItem, not as a list type.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_COMPANY_APPLICATION_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                parameter("applicationName", "recruit")
            }.execute()
                .body()
        } catch (e: IOException) {
            // Only IOException is converted to the error entity here. Any other failure, such as a
            // decoding error thrown by body(), propagates to the caller.
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        } catch (e: CancellationException) {
            // On the JVM, Kotlin's coroutine CancellationException is this same type. A cancelled
            // call therefore rethrows so the calling coroutine stops. No result value is built
            // for it.
            throw e
        }
    }


    /**创建公司*/
    override suspend fun createCompany(parment: CreateCompanyData): ResponseEntity<Unit> {
        // Posts CreateCompanyData as the JSON body. The reply payload is Unit, so success can only
        // be read from the envelope's code.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_COMPANY_CREATE_COMPANY)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                setBody(parment)
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }


    /**拨打电话*/
    override suspend fun productMakingCalls(parment: MakingCallsRequest): ResponseEntity<MakingCallsData> {
        // Posts the MakingCallsRequest as JSON and decodes the reply's payload as MakingCallsData.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_COMPANY_PRODUCT_MAKING_CALLS)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                // Like getCompanyApplicationList, this call rethrows cancellation. Any other
                // non-IO exception propagates.
                setBody(parment)
            }.execute()
                .body()
        } catch (e: IOException) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        } catch (e: CancellationException) {
            throw e
        }
    }


    /**根据关键字模糊查询企业工商工商信息*/
    override suspend fun searchTycCompanyList(keyword: String): ResponseEntity<List<SearchTycCompanyListItem>> {
        // The keyword is percent-encoded into the query, so spaces and non-ASCII text are safe to
        // pass. An empty keyword is still sent, as keyword=.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_COMPANYINFO_SEARCH_TYC_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                parameter("keyword", keyword)
            }.execute()
                .body()
        } catch (e: IOException) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        } catch (e: CancellationException) {
            throw e
        }
    }


    /**获取收藏公司列表*/
    override suspend fun getCompanyCollectionList(): ResponseEntity<ArrayList<CompanyCollectionListItem>> {
        // No paging or filter parameters are sent, so the whole collection list comes back in one
        // reply.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_COLLECTION_COMPANY_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: IOException) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        } catch (e: CancellationException) {
            throw e
        }
    }

    /**收藏（柚子圈/公司/招聘信息/人脉信息） 和取消*/
    override suspend fun addOrCancelCollection(parment: addOrCancelCollectionRequest): ResponseEntity<Boolean> {
        // Adding and cancelling use the same endpoint, so only the contents of the request object
        // distinguish the two. The reply's payload is a Boolean.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_COMMON_ADD_RO_CANCEL_COLLECTION)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                setBody(parment)
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**获取收藏圈子列表**/
    override suspend fun getCircleCollectionList(): ResponseEntity<ArrayList<SearchCircleEntiry>> {
        // Unlike the post and contact collection lists below, this one catches only IOException.
        // Its decoding errors therefore reach the caller instead of becoming an error entity.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_CIRCLE_COLLECTION_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: IOException) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        } catch (e: CancellationException) {
            throw e
        }
    }


    /** 收藏的岗位列表*/
    override suspend fun getPostCollectionList(): ResponseEntity<List<PostListDataItem>> {
        // This GET sends no parameters. Every Exception, decoding failures included, is turned
        // into the error entity.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_COLLECTION_POST_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /** 获取收藏的人脉列表*/
    override suspend fun getContactCollectionList(): ResponseEntity<List<ContactSearchContactListItem>> {
        // This call follows the same pattern as the post collection list, but decodes the payload
        // as List<ContactSearchContactListItem>.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_COLLECTION_CONTACT_LIST)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**举报反馈*/
    override suspend fun report(parment: ReportItem): ResponseEntity<Boolean> {
        // Posts the ReportItem as the JSON body and decodes a Boolean payload.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_FEEDBACK_REPORT)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                setBody(parment)
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**注销账号*/
    override suspend fun accountCancel(): ResponseEntity<Boolean> {
        // This POST declares a JSON content type but sets no body, so nothing in the request
        // itself names the account to cancel.
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_USER_CANCEL)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**推送-事件设置*/
    override suspend fun accountApnsSetting(parment: List<ApnsSettingParamsItem>): ResponseEntity<Boolean> {
        // The list itself is the body, so it is serialized as a top-level JSON array rather than
        // wrapped in an object. An empty list is still sent, as [].
        return try {
            val client = getClient()
            client.preparePost {
                url(URL_COMPANY_ACCOUN_APENS_SETTING)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
                setBody(parment)
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }

    /**获取推送-事件设置*/
    override suspend fun getApnsSetting(): ResponseEntity<ApnsSettingData> {
        // Reads back the push settings as a single ApnsSettingData, whereas accountApnsSetting
        // writes them as a list of ApnsSettingParamsItem.
        return try {
            val client = getClient()
            client.prepareGet {
                url(URL_COMPANY_ACCOUN_GET_APENS_SETTING)
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                }
            }.execute()
                .body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message)
        }
    }


}
