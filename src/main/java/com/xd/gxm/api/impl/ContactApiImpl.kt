/*
 * Wraps the contact and conversation endpoints of the worker service as suspend functions. Each
 * function builds one Ktor request on the `client` it inherits from NetworkHttp and decodes the
 * reply into a ResponseEntity. Every method follows the same path: it picks its endpoint constant
 * and adds three headers: the JSON content type, the inherited `tokenInfo` as the Token header,
 * and an x-api-key header. GET methods then put their arguments in the query string and POST
 * methods put them in the body, and `body()` deserializes the reply into the type named in the
 * method's return signature. The class keeps no state between calls beyond what NetworkHttp
 * supplies, so the methods can be called in any order. Any exception thrown while sending or
 * decoding is caught and turned into a ResponseEntity with a fixed error code, a fixed message and
 * a null payload, so callers must check the code instead of expecting a throw.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.ContactApi
import com.xd.gxm.api.request.ContactApplyChangeRequest
import com.xd.gxm.api.request.ContactCreateGroupRequest
import com.xd.gxm.api.request.GetWorkerIdRequest
import com.xd.gxm.api.request.MoveContactGroupRequest
import com.xd.gxm.api.request.SetAppApplyRequest
import com.xd.gxm.api.request.SettingRemarkParams
import com.xd.gxm.api.request.settingRemarkRequest
import com.xd.gxm.api.response.AppApplyListData
import com.xd.gxm.api.response.AppApplyListItemData
import com.xd.gxm.api.response.ChatDetailRespose
import com.xd.gxm.api.response.ContactProfileData
import com.xd.gxm.api.response.ContactResumeInfo
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.api.response.GetGroupListItemData
import com.xd.gxm.api.response.GroupContactItemData
import com.xd.gxm.api.response.GroupListItem
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod

/**
 * The `client` and `tokenInfo` used by every method are inherited from NetworkHttp rather than
 * declared here, so the HTTP engine setup, including how bodies are serialized, comes from there.
 * The method set comes from ContactApi, which is why every function is an override.
 */
class ContactApiImpl : NetworkHttp(), ContactApi {
    /**
     * Each endpoint below is an absolute URL used by exactly one method of this class. The first
     * 21 sit under the contact path and the last two under the conversation path, all on the same
     * host, so a change of host means editing every constant.
     */
    private val URL_CONTACT_APPLY = "https://worker2.api.example/api/worker/contact/apply"//添加联系人
    private val URL_CONTACT_APPLY_CHANGE = "https://worker2.api.example/api/worker/contact/apply/change"//处理联系人申请
    private val URL_CONTACT_APPLY_LIST = "https://worker2.api.example/api/worker/contact/apply/list"//联系人申请列表
    private val URL_CONTACT_APPLY_DELETE = "https://worker2.api.example/api/worker/contact/delete"//删除联系人
    private val URL_CONTACT_LIST = "https://worker2.api.example/api/worker/contact/list"//联系人列表
    private val URL_CONTACT_GROUP_CREATE_GROUP = "https://worker2.api.example/api/worker/contact/group/createGroup"//创建分组
    private val URL_CONTACT_GROUP_CONTTACT_LIST = "https://worker2.api.example/api/worker/contact/group/contactList"//分组联系人列表
    private val URL_CONTACT_GROUP_LIST = "https://worker2.api.example/api/worker/contact/group/list"//分组列表
    private val URL_CONTACT_SEARCH_CONTACT_LIST = "https://worker2.api.example/api/worker/contact/searchContactList"//搜索联系人列表
    private val URL_CONTACT_MY_CONTACT_PROFILE = "https://worker2.api.example/api/worker/contact/getMyContactProfile"//我的联系人资料
    private val URL_CONTACT_SETTING_GROUP_DETAIL = "https://worker2.api.example/api/worker/contact/group/getSettingGroupDetail"//获取分组详情
    private val URL_CONTACT_MOVE_CONTACT_GROUP = "https://worker2.api.example/api/worker/contact/group/moveContactGroup"//修改与他人好友分组
    /**
     * Unlike the others, this constant ends in a slash because deleteContactGroup appends the
     * group id straight onto it, giving a path ending in deleteContactGroup/15 for id 15. Without
     * the slash the id would fuse into the last path segment.
     */
    private val URL_CONTACT_DELETE_GROUP = "https://worker2.api.example/api/worker/contact/group/deleteContactGroup/"//删除分组
    private val URL_CONTACT_MORE_CONTACT_RECOMMEND = "https://worker2.api.example/api/worker/contact/moreContactRecommend"//更多联系人推荐
    private val URL_CONTACT_3D_CONTACT_RECOMMEND = "https://worker2.api.example/api/worker/contact/get3DContactRecommend"//三度联系人推荐
    private val URL_CONTACT_JOIN_OR_REMOVER_BLACK_LIST = "https://worker2.api.example/api/worker/contact/joinOrRemoveBlackList"//加入黑名单/从黑名单移除接口
    private val URL_CONTACT_GET_BLACK_LIST = "https://worker2.api.example/api/worker/contact/getBlackList"//黑名单列表接口
    private val URL_CONTACT_SETTING_REMARK = "https://worker2.api.example/api/worker/contact/settingRemark"//修改他人备注
    private val URL_CONTACT_DETAIL_INFO = "https://worker2.api.example/api/worker/contact/getContactInfo"//联系人详情
    private val URL_CONTACT_CONTACT_VIEW_RECORD_LIST = "https://worker2.api.example/api/worker/contact/getContactViewRecordList"//最近浏览联系人
    private val URL_CONTACT_RECENT_ADD_CONTACT_LIST = "https://worker2.api.example/api/worker/contact/getRecentAddContactList"//最近添加联系人


    /**
     * These two serve getChatDetail and chatSetting. They share the contact endpoints' host, so a
     * host change has to be applied here as well.
     */
    private val URL_CONVER_SATION_GET_CHAT_DETAIL = "https://worker2.api.example/api/worker/conversation/getChatDetail"//获取详细的聊天记录
    private val URL_CONVER_SATION_CHAT_SETTING = "https://worker2.api.example/api/worker/conversation/chatSetting"//会话设置



    /**
     * Sends a contact request as a JSON POST body. A null argument does not skip the call: it
     * still posts, only with an empty body. The payload type is Unit, so only the code and message
     * of the returned ResponseEntity carry information.
     */
    override suspend fun apply(params: SetAppApplyRequest?): ResponseEntity<Unit> {

        try {
            // The inherited client is read once into a local. Every method repeats this pattern
            // and does not touch the field again afterwards.
            val httpClient = client
            // `body()` reads the reply and deserializes it into ResponseEntity<Unit>, the type
            // inferred from this return statement. A decoding failure surfaces as an exception and
            // lands in the catch below.
            return httpClient.request {
                url(URL_CONTACT_APPLY)
                // The same three headers are appended in all 23 methods, and Token is read from
                // `tokenInfo` at the moment of each call. Changing any of these headers means
                // editing every copy.
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                // EmptyContent is Ktor's zero-length body. Using it means a null request object is
                // never handed to the serializer.
                if (params == null) {
                    setBody(EmptyContent)
                } else {
                    setBody(params)
                }
                // Where the method is set inside the builder block has no effect, because the
                // builder is only turned into a request after the whole block has run.
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            // On failure the code comes from IO_EXCEPTION's `toString()` and the message from
            // NET_ERROR, with a null payload. Every method returns this same value whatever
            // exception occurred, so network, timeout and decoding errors cannot be told apart
            // from the result.
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Answers a pending contact request by wrapping the id and state in ContactApplyChangeRequest
     * and posting that as the JSON body. The state string is forwarded as given, with no check
     * against allowed values here.
     */
    override suspend fun oprateApply(id: Int,state: String): ResponseEntity<Unit> {
        try {
            // The request object is built inside the try, so any exception from its construction
            // would also end up as the network-error result.
            val params = ContactApplyChangeRequest(id,state)
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_APPLY_CHANGE)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Fetches request lists with GET, so all four arguments travel in the query string rather than
     * a body. For example, latitude "30.5", longitude "114.3" and isMy 0 appear as
     * latitude=30.5&longitude=114.3&isMy=0 after the state entry.
     */
    override suspend fun contactAppApplyList(
        state: String,
        latitude: String,
        longitude: String,
        isMy: Int
    ): ResponseEntity<List<AppApplyListItemData>> {
        try {

            // mapOf keeps insertion order, so the query parameters appear in the order listed
            // here. The map mixes String and Int values, and each one is turned into text by
            // `parameter()`.
            val params = mapOf(
                "state" to state,
                "latitude" to latitude,
                "longitude" to longitude,
                "isMy" to isMy
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_APPLY_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                // `parameter()` appends each key with its value's `toString()` and skips only null
                // values. None of these can be null, so every key is always sent, even when a
                // string argument is empty (for example "state=").
                params.forEach {
                    parameter(it.key, it.value)
                }
                // A Content-Type header is still set above even though this GET has no body. All
                // of its data is in the query string.
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Removes a contact by posting its worker id wrapped in GetWorkerIdRequest. It uses
     * URL_CONTACT_APPLY_DELETE, which points at the contact delete path, not at the apply one.
     */
    override suspend fun deleteContact(toWorkerId: Int): ResponseEntity<Unit> {
        try {
            val params =
                GetWorkerIdRequest(toWorkerId )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_APPLY_DELETE)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Pages through the contact list using limit and offset in the query: limit 20 and offset 40
     * become limit=20&offset=40. Both values are forwarded unchecked, so zero or negative numbers
     * reach the server as they are. The reply decodes into a single AppApplyListData object, not a
     * list.
     */
    override suspend fun contactAppGetList(
        limit: Int,
        offset: Int
    ): ResponseEntity<AppApplyListData> {
        try {
            val params = mapOf(
                "limit" to limit,
                "offset" to offset
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Creates a contact group from the given request object. As with apply, a null argument posts
     * EmptyContent instead of failing locally.
     */
    override suspend fun contactCreateGroup(params: ContactCreateGroupRequest?): ResponseEntity<Unit> {
        try {
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_GROUP_CREATE_GROUP)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                if (params == null) {
                    setBody(EmptyContent)
                } else {
                    setBody(params)
                }
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Lists the members of one group by sending groupId as the only query parameter. The reply
     * decodes into an Array of GroupContactItemData rather than a List.
     */
    override suspend fun contactGroupContactList(groupId: Int):ResponseEntity<Array<GroupContactItemData>> {
        try {
            val params = mapOf(
                "groupId" to groupId
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_GROUP_CONTTACT_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Takes no arguments: the request has no query string and no body, only the three shared
     * headers.
     */
    override suspend fun contactGetGroupList():ResponseEntity<Array<GetGroupListItemData>> {
        try {
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_GROUP_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Searches contacts using six query parameters. Ktor URL-encodes each value, so a keyword
     * containing spaces or non-ASCII characters is escaped automatically before sending.
     */
    override suspend fun contactSearchContactList(
        latitude: String,
        longitude: String,
        limit: Int,
        offset: Int,
        searchType: Int,
        keyword: String
    ): ResponseEntity<List<ContactSearchContactListItem>> {
        try {
            // The keys here are ordered differently from the function's parameters. The query
            // string follows this map order (latitude, limit, longitude, offset, searchType,
            // keyword), which does not matter when values are looked up by name.
            val params = mapOf(
                "latitude" to latitude,
                "limit" to limit,
                "longitude" to longitude,
                "offset" to offset,
                "searchType" to searchType,
                "keyword" to keyword
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_SEARCH_CONTACT_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Reads the caller's own profile with a POST that sets no body at all, not even EmptyContent.
     * Only the method and the headers reach the endpoint.
     */
    override suspend fun getMyContactProfile():ResponseEntity<ContactProfileData> {
        try {
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_MY_CONTACT_PROFILE)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Requests group details for one worker id, sent as the workerId query parameter. The reply
     * decodes into an Array of GroupListItem.
     */
    override suspend fun getSettingGroupDetail(workerId: Int):ResponseEntity<Array<GroupListItem>> {
        try {
            val params = mapOf(
                "workerId" to workerId
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_SETTING_GROUP_DETAIL)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Posts the given move request as the body, or EmptyContent when it is null. The reply decodes
     * as ResponseEntity<Boolean>, unlike the Unit replies of apply and oprateApply.
     */
    override suspend fun moveContactGroup(parment: MoveContactGroupRequest?):ResponseEntity<Boolean> {
        try {
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_MOVE_CONTACT_GROUP)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                if (parment == null) {
                    setBody(EmptyContent)
                } else {
                    setBody(parment)
                }
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Deletes a group by putting its id in the URL path instead of a query or body: groupId 7
     * gives the constant followed by 7. The POST itself carries no body.
     */
    override suspend fun deleteContactGroup(groupId: Int):ResponseEntity<Boolean> {
        try {
            val httpClient = client
            return httpClient.request {
                // Concatenating a String and an Int calls `toString()` on the id, so a negative id
                // yields a segment such as -3 with no check.
                url(URL_CONTACT_DELETE_GROUP + groupId)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Loads further recommended contacts, paged by offset and limit and positioned by latitude and
     * longitude, all sent as query parameters. The trailing comma in the map has no effect.
     */
    override suspend fun moreContactRecommend(
        offset: Int,
        limit: Int,
        latitude: String,
        longitude: String
    ): ResponseEntity<List<ContactSearchContactListItem>> {
        try {
            val params = mapOf(
                "offset" to offset,
                "limit" to limit,
                "latitude" to latitude,
                "longitude" to longitude,

            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_MORE_CONTACT_RECOMMEND)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Uses the same query layout as moreContactRecommend, with toWorkerId added as the first
     * parameter. Both methods decode into the same ContactSearchContactListItem list.
     */
    override suspend fun get3DContactRecommend(toWorkerId: Int, offset: Int, limit: Int, latitude: String, longitude: String): ResponseEntity<List<ContactSearchContactListItem>>  {
        try {
            val params = mapOf(
                "toWorkerId" to toWorkerId,
                "offset" to offset,
                "limit" to limit,
                "latitude" to latitude,
                "longitude" to longitude,

            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_3D_CONTACT_RECOMMEND)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Posts toWorkerId and isBlackList to the single block-list endpoint. The isBlackList flag is
     * sent exactly as passed, in a JSON body rather than the query string.
     */
    override suspend fun joinOrRemoveBlackList(isBlackList: Int, toWorkerId: Int):ResponseEntity<Boolean>  {
        try {

            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_JOIN_OR_REMOVER_BLACK_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                // The body is an inline map instead of a request class. It therefore relies on the
                // client's configured serializer being able to encode a Map of String to Int, and
                // the key names must match what the endpoint reads.
                setBody(mapOf(
                    "toWorkerId" to toWorkerId,
                    "isBlackList" to isBlackList,

                ))
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Fetches the block list with a bare GET. No paging or location arguments are sent, unlike the
     * other list methods.
     */
    override suspend fun getBlackList(): ResponseEntity<List<ContactSearchContactListItem>>  {
        try {
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_GET_BLACK_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Posts a settingRemarkRequest, or EmptyContent when it is null, and decodes a Boolean
     * payload. The lower-case request type here is a different class from the SettingRemarkParams
     * used by chatSetting.
     */
    override suspend fun settingRemark(parment: settingRemarkRequest?): ResponseEntity<Boolean>  {
        try {
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_SETTING_REMARK)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                if (parment == null) {
                    setBody(EmptyContent)
                } else {
                    setBody(parment)
                }
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Looks up one contact by accountId, a String, whereas the other methods identify people by
     * Int worker ids. Latitude and longitude are added to the same query string.
     */
    override suspend fun getContactDetailInfo(accountId: String, latitude: String, longitude: String): ResponseEntity<ContactResumeInfo>  {
        try {
            val params = mapOf(
                "accountId" to accountId,
                "latitude" to latitude,
                "longitude" to longitude,

            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_DETAIL_INFO)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * The offset argument comes before limit here, which is the reverse of contactAppGetList's
     * parameter order. Both are Int, so swapped positional arguments still compile and send the
     * wrong page.
     */
    override suspend fun getContactViewRecordList(offset: Int, limit: Int): ResponseEntity<List<ContactSearchContactListItem>> {
        try {
            val params = mapOf(
                "offset" to offset,
                "limit" to limit,
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_CONTACT_VIEW_RECORD_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Has the same offset-then-limit query shape as getContactViewRecordList, but targets the
     * recently added contacts endpoint.
     */
    override suspend fun getRecentAddContactList(offset: Int, limit: Int): ResponseEntity<List<ContactSearchContactListItem>> {
        try {
            val params = mapOf(
                "offset" to offset,
                "limit" to limit,
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONTACT_RECENT_ADD_CONTACT_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Fetches a conversation's detail by passing conversationId as the only query parameter. The
     * reply decodes into ChatDetailRespose, with the type name used as spelled.
     */
    override suspend fun getChatDetail(conversationId: String): ResponseEntity<ChatDetailRespose> {
        try {
            val params = mapOf(
                "conversationId" to conversationId,
            )
            val httpClient = client
            return httpClient.request {
                url(URL_CONVER_SATION_GET_CHAT_DETAIL)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                params.forEach {
                    parameter(it.key, it.value)
                }
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Posts conversation settings from SettingRemarkParams, or EmptyContent when it is null. The
     * Unit payload means the caller learns only the code and the message.
     */
    override suspend fun chatSetting(params: SettingRemarkParams?): ResponseEntity<Unit> {
        try {
            val httpClient = client
            return httpClient.request {
                url(URL_CONVER_SATION_CHAT_SETTING)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                if (params == null) {
                    setBody(EmptyContent)
                } else {
                    setBody(params)
                }
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }



}
