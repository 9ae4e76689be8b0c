/*
 * Wraps the worker API's circle, post, comment and chat-group endpoints in suspend functions that
 * each send one HTTP request and return its decoded ResponseEntity. Every method follows the same
 * path: it takes a client from the inherited getClient(), sends a GET with query parameters or a
 * POST with a body, and decodes the reply into ResponseEntity of the expected data type. When an
 * exception escapes that path, most methods return a fallback entity instead of throwing. The
 * fallback's code is ResultCode.IO_EXCEPTION as a string, its message is ResultCode.NET_ERROR's
 * message, and its data is null. The object holds only constant URLs, so no call depends on an
 * earlier one.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.CircleApi
import com.xd.gxm.api.request.CircleIdOrToWorkerIdRequest
import com.xd.gxm.api.request.CircleNoticeRequest
import com.xd.gxm.api.request.CirclePostRequestEntity
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity
import com.xd.gxm.api.request.MemberCircleSettingRequestEntity
import com.xd.gxm.api.request.SearchCircleRequestEntity
import com.xd.gxm.api.response.ChatGroupCirclePostEntity
import com.xd.gxm.api.response.ChatGroupEntity
import com.xd.gxm.api.response.ChatGroupInfoEntity
import com.xd.gxm.api.response.CircleHomePageData
import com.xd.gxm.api.response.CircleInfo
import com.xd.gxm.api.response.CircleMemberSetting
import com.xd.gxm.api.response.CirclePostListData
import com.xd.gxm.api.response.CommentEntity
import com.xd.gxm.api.response.DeleteCommentParams
import com.xd.gxm.api.response.DeletePostsParams
import com.xd.gxm.api.response.GetCircleListData
import com.xd.gxm.api.response.LikeEntity
import com.xd.gxm.api.response.MemberListData
import com.xd.gxm.api.response.MyCircleProfileData
import com.xd.gxm.api.response.NewIssueCirclePostListResponse
import com.xd.gxm.api.response.PostChatGroupAutoJoinEntity
import com.xd.gxm.api.response.PostLikeEntity
import com.xd.gxm.api.response.PostReplyCommentEntity
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * A Kotlin object, so there is one shared instance. It inherits getClient() from NetworkHttp and
 * implements CircleApi; methods without the override modifier are not CircleApi members and can be
 * called only on CircleApiImpl itself. No per-call state is kept on the object, because each
 * method builds its request from its own arguments.
 */
object CircleApiImpl : NetworkHttp(), CircleApi {
    /**
     * Each URL constant is a full absolute address with the host written into it, so moving to
     * another host means editing every constant in this object.
     */
    private const val URL_CIRCLE_CREATE = "https://api.example/api/worker/circle/create"

    private const val URL_CIRCLE_DISSOLVE = "https://api.example/api/worker/circle/dissolve"

    private const val URL_CIRCLE_JOIN = "https://api.example/api/worker/circle/join"

    private const val URL_CIRCLE_QUIT = "https://api.example/api/worker/circle/quit"

    /**
     * Spelled as it stands; only transferCircle reads this constant.
     */
    private const val URL_CIRCLE_TRANSFER_MASETR =
        "https://api.example/api/worker/circle/transferMaster"

    /**
     * POST endpoint used by searchCircleList; the search criteria travel in the JSON body, not in
     * the query string.
     */
    private const val URL_CIRCLE_SEARCH_LIST =
        "https://api.example/api/worker/circle/searchCircleList"

    /**
     * GET endpoint; getMyCircleList puts paging and role into the query string.
     */
    private const val URL_CIRCLE_MY_CIRCLE_LIST =
        "https://api.example/api/worker/circle/getMyCircleList"

    private const val URL_CIRCLE_MY_CIRCLE_PROFILE =
        "https://api.example/api/worker/circle/getMyCircleProfile"

    private const val URL_CIRCLE_MEMBER_LIST = "https://api.example/api/worker/circle/getMemberList"

    private const val URL_CIRCLE_POST = "https://api.example/api/worker/circle/post/create"

    private const val URL_CIRCLE_GET_POST_LIST =
        "https://api.example/api/worker/circle/post/getCirclePostList"

    /**
     * The trailing slash is needed, because setCircleRead appends the post id straight onto this
     * string to form the path.
     */
    private const val URL_CIRCLE_POST_SET_READ =
        "https://api.example/api/worker/circle/post/setRead/"

    /**
     * Written by memberCircleSetting; the matching read is URL_CIRCLE_MEMBER_CIRCLE_DETAIL, used
     * by memberSettingDetail.
     */
    private const val URL_CIRCLE_MEMBER_SETTING =
        "https://api.example/api/worker/circle/memberCircleSetting"

    private const val URL_CIRCLE_HAS_JOIN =
        "https://api.example/api/worker/circle/hasJoin"

    /**
     * Shares its request type with URL_CIRCLE_CREATE; only the address tells the server whether to
     * create or update.
     */
    private const val URL_CIRCLE_UPDATA = "https://api.example/api/worker/circle/update"

    private const val URL_CIRCLE_HOME_PAGE =
        "https://api.example/api/worker/circle/circleHomePage"

    private const val URL_CIRCLE_DETAIL =
        "https://api.example/api/worker/circle/circleDetail"

    /**
     * Read by memberSettingDetail, not by circleDetail, which uses URL_CIRCLE_DETAIL.
     */
    private const val URL_CIRCLE_MEMBER_CIRCLE_DETAIL =
        "https://api.example/api/worker/circle/memberCircleDetail"

    private const val URL_CIRCLE_NOTICE = "https://api.example/api/worker/circle/addNotice"

    // 获取新的项目圈子动态
    private const val URL_CIRCLE_NEW_ISSUE_POST_LIST =
        "https://api.example/api/worker/circle/post/getNewIssueCirclePostList"

    /**
     * Creates a circle from the given entity and returns the server's entity, whose data is a
     * String.
     */
    override suspend fun createCircle(params: CreateOrUpdateCircleRequestEntity?): ResponseEntity<String> {
        // The try spans getting the client, sending and decoding, so a failure in any of these
        // three steps lands in the catch below.
        return try {
            // A client is requested on every call rather than stored here.
            val httpClient = getClient()
            val httpResponse: ResponseEntity<String> =
                httpClient.post(urlString = URL_CIRCLE_CREATE) {
                    headers {
                        // The JSON Content-Type is appended by hand on each request in this
                        // object, GETs included.
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // params is nullable and is handed to setBody without a check.
                    setBody(params)
                }.body<ResponseEntity<String>>()
            // The decoded entity is returned unchanged, so a server-side error comes back with the
            // server's own code and message, not with the fallback values.
            httpResponse
        } catch (e: Exception) {
            // Fallback for any Exception: the code and message come from ResultCode and the data
            // is null. Callers must check the code before reading data.
            ResponseEntity<String>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Dissolves a circle; the server's reply has no data payload, hence Unit.
     */
    override suspend fun dissolveCircle(circleId: Long): ResponseEntity<Unit> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_DISSOLVE) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The body is a one-entry map. For example, circleId 7 sends the single key
                    // circleId with the value 7.
                    setBody(mapOf<String, Long>("circleId" to circleId))
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Joins the circle with the given id; the request has the same shape as dissolveCircle and
     * quitCircle and differs only in the URL.
     */
    override suspend fun joinCircle(circleId: Long): ResponseEntity<Unit> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_JOIN) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // Same one-key body as in dissolveCircle.
                    setBody(mapOf<String, Long>("circleId" to circleId))
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Leaves the circle with the given id. The request shape matches joinCircle, so swapping
     * URL_CIRCLE_JOIN for URL_CIRCLE_QUIT is the only difference between the two calls.
     */
    override suspend fun quitCircle(circleId: Long): ResponseEntity<Unit> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_QUIT) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(mapOf<String, Long>("circleId" to circleId))
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Searches circles with the criteria in params; data is a list of SearchCircleEntiry. In the
     * fallback, data is null, not an empty list.
     */
    override suspend fun searchCircleList(params: SearchCircleRequestEntity?): ResponseEntity<List<SearchCircleEntiry>> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<List<SearchCircleEntiry>> =
                httpClient.post(
                    urlString = URL_CIRCLE_SEARCH_LIST
                ) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(params)
                }.body<ResponseEntity<List<SearchCircleEntiry>>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<List<SearchCircleEntiry>>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Pages through the caller's circles, optionally filtered by role.
     */
    override suspend fun getMyCircleList(
        limit: Int,
        offset: Int,
        role: String?
    ): ResponseEntity<GetCircleListData> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<GetCircleListData> =
                httpClient.get(
                    urlString = URL_CIRCLE_MY_CIRCLE_LIST
                ) {
                    // A GET with no body still carries the JSON Content-Type header appended here.
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // With limit 20 and offset 40, the query reads ?limit=20&offset=40, followed
                    // by the role when one is given.
                    parameter("limit", limit)
                    parameter("offset", offset)
                    // Ktor's parameter() adds nothing when the value is null, so a null role
                    // leaves the role key out of the query entirely.
                    parameter("role", role)
                }.body<ResponseEntity<GetCircleListData>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<GetCircleListData>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Fetches the caller's circle profile with a POST that has no body, so the server identifies
     * the caller by means other than request fields.
     */
    override suspend fun getMyCircleProfile(): ResponseEntity<MyCircleProfileData> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<MyCircleProfileData> =
                httpClient.post(
                    urlString = URL_CIRCLE_MY_CIRCLE_PROFILE
                ) {
                    // Only the header is set; there is no setBody call, so the POST goes out
                    // empty.
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                }.body<ResponseEntity<MyCircleProfileData>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<MyCircleProfileData>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Pages through a circle's members. The circle id, limit and offset all go into the query
     * string, in that order.
     */
    override suspend fun getCircleMemberList(
        circleId: Long,
        limit: Int,
        offset: Int
    ): ResponseEntity<MemberListData> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<MemberListData> =
                httpClient.get(
                    urlString = URL_CIRCLE_MEMBER_LIST
                ) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    parameter("circleId", circleId)
                    parameter("limit", limit)
                    parameter("offset", offset)
                }.body<ResponseEntity<MemberListData>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<MemberListData>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Publishes a post described by params; the reply carries no data.
     */
    override suspend fun postToCircle(params: CirclePostRequestEntity?): ResponseEntity<Unit> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_POST) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(params)
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Lists a circle's posts, filtered by an isRead flag and an optional keyword, page by page.
     */
    override suspend fun getCirclePostList(
        circleId: Long,
        isRead: Int,
        keyword: String?,
        limit: Int,
        offset: Int
    ): ResponseEntity<CirclePostListData> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<CirclePostListData> =
                httpClient.get(urlString = URL_CIRCLE_GET_POST_LIST) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    parameter("circleId", circleId)
                    // isRead is an Int and is forwarded as is; this method gives no meaning to its
                    // values.
                    parameter("isRead", isRead)
                    // A null keyword is dropped from the query by parameter(), while an empty
                    // string is still sent.
                    parameter("keyword", keyword)
                    parameter("limit", limit)
                    parameter("offset", offset)
                }.body<ResponseEntity<CirclePostListData>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<CirclePostListData>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Marks one post as read, taking its id from the URL path rather than from the body or the
     * query.
     */
    override suspend fun setCircleRead(circlePostId: Long): ResponseEntity<Unit> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_POST_SET_READ + circlePostId) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Hands the circle's master role over to another worker; the circle and target ids travel in
     * the request object.
     */
    override suspend fun transferCircle(parment: CircleIdOrToWorkerIdRequest?): ResponseEntity<Unit> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_TRANSFER_MASETR) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The argument keeps its own name, parment, and may be null when it is passed
                    // to setBody.
                    setBody(parment)
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Saves the caller's member settings for a circle; the server returns no data.
     */
    override suspend fun memberCircleSetting(params: MemberCircleSettingRequestEntity?): ResponseEntity<Unit> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_MEMBER_SETTING) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(params)
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Reads the caller's member settings for one circle from the member-detail endpoint.
     */
    override suspend fun memberSettingDetail(circleId: Long): ResponseEntity<CircleMemberSetting> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<CircleMemberSetting> =
                httpClient.get(
                    urlString = URL_CIRCLE_MEMBER_CIRCLE_DETAIL
                ) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The circle id is the only query parameter here.
                    parameter("circleId", circleId)
                }.body<ResponseEntity<CircleMemberSetting>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<CircleMemberSetting>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Asks whether the caller has joined the circle. A fallback entity has null data, which
     * callers must not read as false.
     */
    override suspend fun getCircleHasJoin(circleId: Long): ResponseEntity<Boolean> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Boolean> =
                httpClient.get(
                    urlString = URL_CIRCLE_HAS_JOIN
                ) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The circle id is sent as a query parameter, not in a body.
                    parameter("circleId", circleId)
                }.body<ResponseEntity<Boolean>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Boolean>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Updates a circle. The request type is the same one createCircle takes, and the reply data is
     * again a String.
     */
    override suspend fun updateCircle(params: CreateOrUpdateCircleRequestEntity?): ResponseEntity<String> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<String> =
                httpClient.post(urlString = URL_CIRCLE_UPDATA) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(params)
                }.body<ResponseEntity<String>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<String>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Loads a circle's home page; isIntroduction is forwarded as an Int query parameter next to
     * the circle id.
     */
    override suspend fun circleHomePage(
        circleId: Long,
        isIntroduction: Int
    ): ResponseEntity<CircleHomePageData> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<CircleHomePageData> =
                httpClient.get(
                    urlString = URL_CIRCLE_HOME_PAGE
                ) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    parameter("circleId", circleId)
                    // Both parameters are non-null, so each one always appears in the query
                    // string.
                    parameter("isIntroduction", isIntroduction)
                }.body<ResponseEntity<CircleHomePageData>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<CircleHomePageData>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Fetches a circle's details as CircleInfo from URL_CIRCLE_DETAIL.
     */
    override suspend fun circleDetail(circleId: Long): ResponseEntity<CircleInfo> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<CircleInfo> =
                httpClient.get(
                    urlString = URL_CIRCLE_DETAIL
                ) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    parameter("circleId", circleId)
                }.body<ResponseEntity<CircleInfo>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<CircleInfo>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Posts a circle notice; the reply data is a Boolean, and it is null in the fallback.
     */
    override suspend fun addCircleNotice(parment: CircleNoticeRequest?): ResponseEntity<Boolean> {
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Boolean> =
                httpClient.post(urlString = URL_CIRCLE_NOTICE) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The nullable request is passed straight to setBody.
                    setBody(parment)
                }.body<ResponseEntity<Boolean>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Boolean>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * Unlike every other method here, this one maps only IOException to a ResponseEntity and
     * rethrows CancellationException. Any other Exception, such as a body decoding failure that is
     * not an IOException, propagates to the caller.
     */
    override suspend fun getNewIssueCirclePostList(
        keyword: String,
        limit: Int,
        offset: Int
    ): ResponseEntity<NewIssueCirclePostListResponse> {
        // Same request path as the other GET methods; only the catch clauses below differ.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<NewIssueCirclePostListResponse> =
                httpClient.get(
                    urlString = URL_CIRCLE_NEW_ISSUE_POST_LIST
                ) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // keyword is a non-null String here, so this parameter is always included in
                    // the query.
                    parameter("keyword", keyword)
                    parameter("limit", limit)
                    parameter("offset", offset)
                }.body<ResponseEntity<NewIssueCirclePostListResponse>>()
            httpResponse
        } catch (ioe: IOException) {
            // Only IOException reaches this fallback; it carries the same code, message and null
            // data as the other methods' fallback.
            ResponseEntity<NewIssueCirclePostListResponse>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        } catch (ce: CancellationException) {
            // kotlinx.coroutines.CancellationException is a typealias of
            // java.util.concurrent.CancellationException, so this branch receives coroutine
            // cancellation and rethrows it so the calling coroutine stops.
            throw ce
        }
    }

    /**
     * These constants come after the methods above, which is fine, because const val members of an
     * object do not depend on declaration order.
     */
    private const val URL_CIRCLE_POST_LIKE = "https://api.example/api/worker/circle/post/like"

    private const val URL_CIRCLE_POST_COMMENT_ADD = "https://api.example/api/worker/circle/post/comment/add"

    private const val URL_CIRCLE_POST_COMMENT_DELETE = "https://api.example/api/worker/circle/post/comment/delete"

    private const val URL_CIRCLE_POST_DELETE = "https://api.example/api/worker/circle/post/delete"

    /**
     * GET endpoint keyed by a conversation id, used by circleLatestPost.
     */
    private const val URL_CIRCLE_LATEST_POST = "https://api.example/api/worker/circle/circleLatestPost"

    private const val URL_CIRCLE_CHAT_GROUP_LIST = "https://api.example/api/worker/circle/chatgroup/list"

    /**
     * Takes no parameters; getNotBindCircleChatGroupList sends only the header.
     */
    private const val URL_CIRCLE_CHAT_GROUP_NOT_BIND_LIST = "https://api.example/api/worker/circle/chatgroup/notBindList"

    /**
     * The bind and removeBind endpoints receive identical bodies, so the URL alone chooses the
     * action.
     */
    private const val URL_CIRCLE_CHAT_GROUP_BIND = "https://api.example/api/worker/circle/chatgroup/bind"

    private const val URL_CIRCLE_CHAT_GROUP_REMOVE_BIND = "https://api.example/api/worker/circle/chatgroup/removeBind"

    private const val URL_CIRCLE_CHAT_GROUP_AUTO_JOIN = "https://api.example/api/worker/circle/chatgroup/updateIsAutoJoin"

    /**
     * operateType 1 likes the post and 0 takes the like back; data is the liking account.
     */
    suspend fun setCirclePostLike(params: PostLikeEntity): ResponseEntity<LikeEntity> {
        // This method is not part of CircleApi, so callers reach it through CircleApiImpl
        // directly.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<LikeEntity> =
                httpClient.post(urlString = URL_CIRCLE_POST_LIKE) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // params is non-null here, unlike the nullable request objects used by the
                    // CircleApi methods.
                    setBody(params)
                }.body<ResponseEntity<LikeEntity>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<LikeEntity>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * commentId 0 comments on the post, any other id replies to that comment; data is the new comment.
     */
    suspend fun addCirclePostComment(params: PostReplyCommentEntity): ResponseEntity<CommentEntity> {
        // Sends the comment or reply described by params. The new comment comes back as data, or
        // null on fallback.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<CommentEntity> =
                httpClient.post(urlString = URL_CIRCLE_POST_COMMENT_ADD) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // Whether the request is a comment on the post or a reply to a comment is
                    // decided by the commentId inside params, not by this method.
                    setBody(params)
                }.body<ResponseEntity<CommentEntity>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<CommentEntity>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * 删除评论
     */
    suspend fun deleteComment(params: DeleteCommentParams): ResponseEntity<Unit> {
        // Deletes a comment identified by params; the reply carries no data.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_POST_COMMENT_DELETE) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(params)
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * 删除帖子
     */
    suspend fun deletePosts(params: DeletePostsParams): ResponseEntity<Unit> {
        // Deletes the post or posts identified by params. Failures come back as the same fallback
        // entity the other methods return.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_POST_DELETE) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(params)
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * The circle a group chat is bound to and that circle's latest post (isCircleChatGroup 0 when unbound).
     */
    suspend fun circleLatestPost(conversationId: String): ResponseEntity<ChatGroupCirclePostEntity> {
        // Looks up the circle for a chat conversation. The conversation id is a String because it
        // comes from the chat side, not from circle ids.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<ChatGroupCirclePostEntity> =
                httpClient.get(urlString = URL_CIRCLE_LATEST_POST) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The id is sent as the only query parameter, conversationId.
                    parameter("conversationId", conversationId)
                }.body<ResponseEntity<ChatGroupCirclePostEntity>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<ChatGroupCirclePostEntity>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * The group chats bound to a circle and its auto-join switch.
     */
    suspend fun getChatGroupList(circleId: Long): ResponseEntity<ChatGroupInfoEntity> {
        // Reads a circle's bound group chats and its auto-join setting in one call.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<ChatGroupInfoEntity> =
                httpClient.get(urlString = URL_CIRCLE_CHAT_GROUP_LIST) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    parameter("circleId", circleId)
                }.body<ResponseEntity<ChatGroupInfoEntity>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<ChatGroupInfoEntity>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * My group chats (owner or admin) not bound to any circle.
     */
    suspend fun getNotBindCircleChatGroupList(): ResponseEntity<List<ChatGroupEntity>> {
        // Lists the caller's group chats that are free to bind. On fallback, data is null rather
        // than an empty list.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<List<ChatGroupEntity>> =
                httpClient.get(urlString = URL_CIRCLE_CHAT_GROUP_NOT_BIND_LIST) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                }.body<ResponseEntity<List<ChatGroupEntity>>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<List<ChatGroupEntity>>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * 绑定群聊
     */
    suspend fun circleChatgroupBind(circleId: Long, groupId: Long): ResponseEntity<Unit> {
        // Binds a group chat to a circle. Both ids go into one JSON map body.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_CHAT_GROUP_BIND) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // mapOf infers Map<String, Long>. For example, circleId 3 and groupId 9 send
                    // the keys circleId and groupId with the values 3 and 9.
                    setBody(mapOf("circleId" to circleId, "groupId" to groupId))
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * 解除群聊绑定
     */
    suspend fun removeCircleChatgroupBind(circleId: Long, groupId: Long): ResponseEntity<Unit> {
        // Unbinds a group chat from a circle with the same body shape as circleChatgroupBind.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_CHAT_GROUP_REMOVE_BIND) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The body is identical to the bind call, so swapping the two URL constants
                    // would swap the actions.
                    setBody(mapOf("circleId" to circleId, "groupId" to groupId))
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }

    /**
     * isAutoJoinChatgroup 1 puts new circle members into the bound group chats.
     */
    suspend fun updateIsAutoJoinChatgroup(params: PostChatGroupAutoJoinEntity): ResponseEntity<Unit> {
        // Switches automatic joining of bound group chats for a circle, using the flag inside
        // params.
        return try {
            val httpClient = getClient()
            val httpResponse: ResponseEntity<Unit> =
                httpClient.post(urlString = URL_CIRCLE_CHAT_GROUP_AUTO_JOIN) {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    // The whole params object is sent as the body; this method reads none of its
                    // fields.
                    setBody(params)
                }.body<ResponseEntity<Unit>>()
            httpResponse
        } catch (e: Exception) {
            ResponseEntity<Unit>(
                ResultCode.IO_EXCEPTION.toString(),
                ResultCode.NET_ERROR.message,
                null
            )
        }
    }
}
