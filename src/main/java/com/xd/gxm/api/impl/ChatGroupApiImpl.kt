/*
 * Wraps the group-chat HTTP endpoints of one backend as suspend functions that callers await from
 * coroutines. Each method follows the same path: it builds a request with a JSON content type, a
 * Token header from tokenInfo and a fixed x-api-key header, sends it through client, and decodes
 * the reply as a ResponseEntity of the expected data type. Write operations use POST with a JSON
 * body, while lookups by conversation use GET with conversationId as a query parameter. No method
 * throws on a network or decoding failure; each catches the exception and returns a ResponseEntity
 * with a result code and null data, so callers must check the code before using data.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.ChatGroupApi
import com.xd.gxm.api.request.AddCancelManageRequestEntity
import com.xd.gxm.api.request.AddGroupMemberRequestEntity
import com.xd.gxm.api.request.ChangeGroupOwnerParams
import com.xd.gxm.api.request.ConversationIdParams
import com.xd.gxm.api.request.CreateGroupReturnData
import com.xd.gxm.api.request.ForbidOrCancelSpeakRequestEntity
import com.xd.gxm.api.request.KickGroupMemberRequestEntity
import com.xd.gxm.api.request.MemberListItemData
import com.xd.gxm.api.request.ModifyGroupBaseInfoRequestEntity
import com.xd.gxm.api.response.ChatGroupDetailRespose
import com.xd.gxm.api.response.GroupBaseInfo
import com.xd.gxm.api.response.GroupMemberListItem
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.ArrayList

/**
 * Declared as a Kotlin object, so one instance serves all callers and it keeps no mutable state of
 * its own; each request reads tokenInfo when its request block runs, not when the object is
 * created.
 */
object ChatGroupApiImpl : NetworkHttp(),ChatGroupApi {

    //获取群组基本信息
    private const val URL_CHATGROUP_GROUP_BASEINFO = "https://worker.example/api/worker/chat/group/getChatGroupBasicInfo"
    //创建群聊
    private const val URL_CHATGROUP_GET_CREATE = "https://worker.example/api/worker/chat/group/create"
    //添加群成员
    private const val URL_CHATGROUP_GET_ADD_GROUP_MEMBER = "https://worker.example/api/worker/chat/group/addGroupMember"
    //添加或取消群管理员
    private const val URL_CHATGROUP_GET_ADD_CANCEL_MANGER = "https://worker.example/api/worker/chat/group/addOrCancelManager"
    //更换群主
    private const val URL_CHATGROUP_GET_CHANGGE_GROUP_OWNER = "https://worker.example/api/worker/chat/group/changeGroupOwner"
    //解散群组
    private const val URL_CHATGROUP_GET_DESTROY = "https://worker.example/api/worker/chat/group/destroy"
    //禁言、取消禁言
    private const val URL_CHATGROUP_GET_FORBID_OR_CANCEL_SPEAK = "https://worker.example/api/worker/chat/group/forbidOrCancelSpeak"
    //踢出群组成员
    private const val URL_CHATGROUP_GET_KICK_OUT_GROUP_MEMBER = "https://worker.example/api/worker/chat/group/kickOutGroupMember"
    //修改群基础信息
    private const val URL_CHATGROUP_GET_MODIFY_GROUP_BASE_INFO = "https://worker.example/api/worker/chat/group/modifyGroupBaseInfo"
    //获取群详情
    private const val URL_CHATGROUP_GET_CHAT_GROUP_DETAIL = "https://worker.example/api/worker/chat/group/getChatGroupDetail"
    //获取群未加入成员
    private const val URL_CHATGROUP_GET_CHAT_UN_JOIN_GROUP_MEMBER_LIST = "https://worker.example/api/worker/chat/group/getUnJoinGroupMemberList"
    //退群接口
    private const val URL_CHATGROUP_GROUP_QUIT_CHAT_GROUP = "https://worker.example/api/worker/chat/group/quitChatGroup"


    //添加群成员
    override suspend fun addGroupMember(params: AddGroupMemberRequestEntity): ResponseEntity<Boolean> {
        // The try covers both sending and decoding, so a connection error, a timeout or a reply
        // that does not match ResponseEntity<Boolean> all end in the catch branch instead of
        // reaching the caller.
        return try {
            val url = URL_CHATGROUP_GET_ADD_GROUP_MEMBER
            // The block configures the request before it is sent; setBody hands params to the
            // client's serializer under the JSON content type set on the first line.
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                setBody(params)
            }
            // body decodes the whole reply into the generic type given here; a failure that the
            // server itself reports still decodes normally and is only visible in the returned
            // entity's fields.
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            // On any exception the result is built locally from ResultCode.IO_EXCEPTION converted
            // with toString, the NET_ERROR message and null data, so a dropped connection and a
            // malformed reply look the same to the caller.
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }
    //添加或取消群管理员
    override suspend fun addOrCancelManager(params: AddCancelManageRequestEntity): ResponseEntity<Boolean> {
        // Same request and error handling as addGroupMember; only the endpoint and the params type
        // differ, and whether a manager is added or removed depends only on what params carries.
        return try {
            val url = URL_CHATGROUP_GET_ADD_CANCEL_MANGER
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                setBody(params)
            }
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //更换群主
    override suspend fun changeGroupOwner(params: ChangeGroupOwnerParams): ResponseEntity<Boolean> {
        // Follows the same POST pattern; the new owner and the group are taken entirely from the
        // serialized ChangeGroupOwnerParams.
        return try {
            val url = URL_CHATGROUP_GET_CHANGGE_GROUP_OWNER
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                setBody(params)
            }
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }
    //创建群聊
    override suspend fun createGroup(params: ArrayList<MemberListItemData>): ResponseEntity<CreateGroupReturnData> {
        // The body here is the member list itself, so it serializes as a JSON array rather than an
        // object, for example two members give [{...},{...}]; the reply data is decoded as
        // CreateGroupReturnData and is null whenever the catch branch runs.
        return try {
            val url = URL_CHATGROUP_GET_CREATE
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                setBody(params)
            }
            val responseText = response.body<ResponseEntity<CreateGroupReturnData>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //解散群组
    override suspend fun destroyGroup(conversationId: String): ResponseEntity<Boolean> {
        return try {
            val url = URL_CHATGROUP_GET_DESTROY
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                // There is no request class here; the id is wrapped in a one-entry map, so "g1" is
                // sent as {"conversationId":"g1"}, and an empty string is sent unchanged because
                // nothing here checks it.
                setBody(mapOf("conversationId" to conversationId))
            }
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //禁言、取消禁言
    override suspend fun forbidOrCancelSpeak(params: ForbidOrCancelSpeakRequestEntity): ResponseEntity<Boolean> {
        // Same POST pattern; whether speaking is forbidden or allowed again is decided by the
        // contents of params, not by this method.
        return try {
            val url = URL_CHATGROUP_GET_FORBID_OR_CANCEL_SPEAK
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                setBody(params)
            }
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //踢出群组成员
    override suspend fun kickOutGroupMember(params: KickGroupMemberRequestEntity): ResponseEntity<Boolean> {
        // Same POST pattern and failure entity; which members are removed is defined only by the
        // serialized params.
        return try {
            val url = URL_CHATGROUP_GET_KICK_OUT_GROUP_MEMBER
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                setBody(params)
            }
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //修改群基础信息
    override suspend fun modifyGroupBaseInfo(params: ModifyGroupBaseInfoRequestEntity): ResponseEntity<Boolean> {
        // Same POST pattern; the fields to change travel in ModifyGroupBaseInfoRequestEntity, and
        // the Boolean data is null only when the catch branch runs.
        return try {
            val url = URL_CHATGROUP_GET_MODIFY_GROUP_BASE_INFO
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                setBody(params)
            }
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //获取群详情
    override suspend fun getChatGroupDetail(conversationId: String): ResponseEntity<ChatGroupDetailRespose> {
        return try {
            val url = URL_CHATGROUP_GET_CHAT_GROUP_DETAIL
            // A GET sends no body, so the id travels in the query string as
            // ?conversationId=<value>, even though the JSON content type is still set on the
            // request.
            val response = client.get(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                parameter("conversationId",conversationId)
            }
            val responseText = response.body<ResponseEntity<ChatGroupDetailRespose>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //获取群未加入成员
    override suspend fun getUnJoinGroupMemberList(conversationId: String): ResponseEntity<ArrayList<GroupMemberListItem>> {
        return try {
            val url = URL_CHATGROUP_GET_CHAT_UN_JOIN_GROUP_MEMBER_LIST
            val response = client.get(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                parameter("conversationId",conversationId)
            }
            // The list decodes into an ArrayList of GroupMemberListItem; an empty list from the
            // server stays an empty list, while any failure yields null data, so the two cases can
            // be told apart.
            val responseText = response.body<ResponseEntity<ArrayList<GroupMemberListItem>>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    //退群接口
    override suspend fun quitChatGroup(params: ConversationIdParams): ResponseEntity<Boolean> {
        return try {
            val url = URL_CHATGROUP_GROUP_QUIT_CHAT_GROUP
            val response = client.post(url){
                contentType(ContentType.Application.Json)
                header("Token",tokenInfo)
                header("x-api-key","YOUR_API_KEY")
                // Unlike destroyGroup, the conversation id is sent inside ConversationIdParams, so
                // the JSON shape follows that class's serialized fields.
                setBody(params)
            }
            val responseText = response.body<ResponseEntity<Boolean>>()
            responseText
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(),ResultCode.NET_ERROR.message,null)

        }
    }

    /**
     * 获取群基础信息
     */
    suspend fun getChatGroupBasicInfo(conversationId: String): ResponseEntity<GroupBaseInfo> {
        // Not marked override, so it does not implement a ChatGroupApi member and is reached only
        // through ChatGroupApiImpl directly; otherwise it uses the same GET pattern as
        // getChatGroupDetail and decodes GroupBaseInfo.
        return try {
            val url = URL_CHATGROUP_GROUP_BASEINFO
            val response = client.get(url) {
                contentType(ContentType.Application.Json)
                header("Token", tokenInfo)
                header("x-api-key", "YOUR_API_KEY")
                parameter("conversationId", conversationId)
            }
            val responseText = response.body<ResponseEntity<GroupBaseInfo>>()
            responseText
        } catch (e: Exception) {
            // Returns the same locally built failure entity as every other method here, so one
            // check for that code covers network and decoding failures across all these calls.
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }
}
