/*
 * Wraps each post-related backend endpoint in a suspend function that sends one HTTP request
 * through the inherited client and decodes the reply into a ResponseEntity of the type its
 * signature declares. Every method follows the same path: it picks one of the private URL fields,
 * adds the same three headers (including a token read from getTokenInfo at call time), attaches
 * either query parameters or a request object as the body, and then calls body(). The methods
 * share no mutable state and need no particular call order. Any Exception thrown while building,
 * sending or decoding a request is caught and becomes a ResponseEntity with null data, so callers
 * receive a value instead of an exception.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.PostApi
import com.xd.gxm.api.request.BossUpDateStatus
import com.xd.gxm.api.request.LineOrOffLineData
import com.xd.gxm.api.request.PostBlueAddOrUpDataRequest
import com.xd.gxm.api.request.PostItem
import com.xd.gxm.api.request.PostWhiteAddOrUpDataRequest
import com.xd.gxm.api.request.UserDeliveryPostData
import com.xd.gxm.api.response.DeliveryListItem
import com.xd.gxm.api.response.Post3DCommunicationListItem
import com.xd.gxm.api.response.PostCateResponse
import com.xd.gxm.api.response.PostDetailData
import com.xd.gxm.api.response.PostProfileResponse
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.ResponsePostListData
import com.xd.gxm.api.response.ResponseSearchPostListData
import com.xd.gxm.api.response.SkillTagByPostCateIdData
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Inherits client and getTokenInfo from NetworkHttp, and every method below uses both; the PostApi
 * signatures fix the type each body() call decodes into.
 */
class PostApiImpl : NetworkHttp(), PostApi {
    /**
     * The endpoints sit on two hosts: the worker service handles most calls, while the recruit
     * service handles the company-side add/update, the boss delivery list and the
     * resume-suitability update. Each is an instance val used as the complete request URL.
     */
    private val URL_WORKER_ADD_OR_UPDATE_POST =
        "https://worker.service.example/api/worker/post/addOrUpdatePost"
    private val URL_RECRUIT_ADD_UPDATA_POST =
        "https://recruit.service.example/api/recruit/post/addOrUpdatePost"
    /**
     * getPostDetail reads this endpoint with the post code sent as the query parameter named code.
     */
    private val URL_GET_POST_DETAIL_BY_ID = "https://worker.service.example/api/worker/post/getWorkerPostDetail" // 编辑职位，根据职位code获取职位

    private val URL_POST_MY_LIST = "https://worker.service.example/api/worker/post/getWorkerPostList"

    private val URL_SEARCH_POST_LIST = "https://worker.service.example/api/worker/post/searchPostList" // 职位——列表查询

    private val URL_SKILL_TAG_BY_POST_CATE_ID =
        "https://worker.service.example/api/worker/post/getSkillTagByPostCateId" // 根据职位分类ID查询标签列表
    private val URL_POST_COLLECTION = "https://worker.service.example/api/worker/post/collection" //职位收藏
    private val URL_POST_COLLECTION_RECORD = "https://worker.service.example/api/worker/post/getCollectionRecord" //收藏记录
    private val URL_POST_VIEW_RECORD = "https://worker.service.example/api/worker/post/getPostViewRecord" //浏览记录
    private val URL_POST_CATE_LIST = "https://worker.service.example/api/worker/post/searchPostCateList" //模糊查询职位分类
    private val URL_POST_LINE_ORFF_LINE = "https://worker.service.example/api/worker/post/onLineOrOffLinePost" //职位上下线


    private val URL_MY_POST_PROFILE = "https://worker.service.example/api/worker/post/getMyPostProfile" //岗位信息

    private val URL_POST_USER_DELIVERY_CZP = "https://worker.service.example/api/worker/post/delivery/userDeliveryCzpPost"  // 投递岗位
    private val URL_USER_POST_DELIVERY_LIST = "https://worker.service.example/api/worker/post/delivery/userDeliveryCzpPostList" // 投递列表
    /**
     * The trailing slash is required because cancelDeliveryCzpPost concatenates the delivery id
     * directly onto this string, which makes the id the last path segment.
     */
    private val URL_CANCEL_DELIVERY_CZP_POST = "https://worker.service.example/api/worker/post/delivery/userCancelDeliveryCzpPost/" // 撤销投递

    private val URL_BOSS_GET_POST_DELIVERY_LIST = "https://recruit.service.example/api/recruit/delivery/bossGetPostDeliveryList"  // boss查询投递列表
    private val URL_BOSS_POST_COMMUNICATION_LIST = "https://worker.service.example/api/worker/post/bossPost3DCommunicationList"  //面试邀约，沟通，简历浏览
    private val URL_BOSS_POST_SET_RESUME_SUITABLE = "https://recruit.service.example/api/recruit/delivery/bossUpdateResumeSuitable"  // boss设置简历匹配状态

    /**
     * POSTs the PostWhiteAddOrUpDataRequest as the body to the recruit host. The reply carries
     * Unit data, so a caller can only inspect the code and message of the returned ResponseEntity.
     */
    override suspend fun companyAddOrUpdatePost(parment: PostWhiteAddOrUpDataRequest?): ResponseEntity<Unit> {

        try {
            // body() is reified on the declared return type, so the reply is decoded straight into
            // ResponseEntity<Unit>. A reply that cannot be decoded throws and ends up in the catch
            // below.
            return client.request {
                url(URL_RECRUIT_ADD_UPDATA_POST)
                headers {
                    append("Content-Type", "application/json")
                    // getTokenInfo is called on every request rather than stored in a field, so a
                    // token that changes between calls is used by the next request.
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(parment)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {

            // Shared fallback: the code is the string form of ResultCode.IO_EXCEPTION, the message
            // is ResultCode.NET_ERROR.message and the data is null. Every method in the class
            // returns this same shape on failure, so callers must null-check the data.
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Same request shape as companyAddOrUpdatePost, but it sends a PostBlueAddOrUpDataRequest to
     * the worker host's add-or-update endpoint instead of the recruit host.
     */
    override suspend fun personPostAddOrUpdatePost(parment: PostBlueAddOrUpDataRequest?): ResponseEntity<Unit> {
        try {
            return client.request {
                url(URL_WORKER_ADD_OR_UPDATE_POST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(parment)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {

            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }

    }

    override suspend fun getPostDetail(code: String?): ResponseEntity<PostDetailData> {

        try {
            return client.request {
                url(URL_GET_POST_DETAIL_BY_ID)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                // Ktor's parameter() appends nothing for a null value, so getPostDetail(null)
                // sends the request with no code parameter at all rather than an empty one.
                parameter("code", code)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Fetches the caller's own post list filtered by status. The Int is always sent, so status 1
     * produces ?status=1, and no value is checked before sending.
     */
    override suspend fun getWorkerPostList(status: Int): ResponseEntity<ResponsePostListData> {
        try {
            return client.request {
                url(URL_POST_MY_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("status", status)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Unlike the other list calls, this search sends its filter as a POST body. The whole PostItem
     * goes to the server as the query, and no paging arguments appear in the signature.
     */
    override suspend fun searchPostList(params: PostItem?): ResponseEntity<ResponseSearchPostListData> {

        try {
            return client.request {
                url(URL_SEARCH_POST_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Decodes the reply into an Array of tags for one category id. A non-null postCateId means the
     * parameter is always present, even when it is zero.
     */
    override suspend fun skillTagByPostCateId(postCateId: Int): ResponseEntity<Array<SkillTagByPostCateIdData>> {
        try {
            return client.request {
                url(URL_SKILL_TAG_BY_POST_CATE_ID)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("postCateId", postCateId)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Sends three query parameters on a GET. The Long postId is always included, while postCode
     * and type are dropped when null. For example, postCode null, postId 7 and type null yields
     * only ?postId=7.
     */
    override suspend fun collectionPost(postCode: String?, postId: Long,type : String?): ResponseEntity<Unit> {
        try {
            return client.request {
                url(URL_POST_COLLECTION)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("postCode", postCode)
                parameter("postId", postId)
                parameter("type", type)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Takes limit before offset, which is the reverse of getDeliveryList, so positional callers
     * must match each signature. Limit 10 and offset 20 become ?limit=10&offset=20, with type
     * appended only when non-null.
     */
    override suspend fun getCollectionPostList(limit: Int, offset: Int, type: String?): ResponseEntity<ResponsePostListData> {
        try {
            return client.request {
                url(URL_POST_COLLECTION_RECORD)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                // The paging values are passed through unchanged; zero or negative numbers reach
                // the server as they are.
                parameter("limit", limit)
                parameter("offset", offset)
                parameter("type", type)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Uses the same limit and offset paging as getCollectionPostList but has no type filter. Both
     * integers are always sent.
     */
    override suspend fun getPostViewRecordList(limit: Int, offset: Int): ResponseEntity<ResponsePostListData> {
        try {
            return client.request {
                url(URL_POST_VIEW_RECORD)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("limit", limit)
                parameter("offset", offset)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Searches post categories by name. A null cateName sends the request with no cateName
     * parameter, so the server sees an unfiltered query rather than an empty name.
     */
    override suspend fun searchPostCate(cateName: String?): ResponseEntity<PostCateResponse> {
        try {
            return client.request {
                url(URL_POST_CATE_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("cateName", cateName)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Sends the LineOrOffLineData as the POST body and decodes Boolean data. On failure the data
     * is null, so callers must tell null apart from false.
     */
    override suspend fun onLineOrOffLinePost(parment: LineOrOffLineData?): ResponseEntity<Boolean> {
        try {
            return client.request {
                url(URL_POST_LINE_ORFF_LINE)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(parment)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {

            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Reads the profile of one post by postCode, which goes as a query parameter and is omitted
     * when null.
     */
    override suspend fun getMyPostProfile(postCode: String?): ResponseEntity<PostProfileResponse> {
        try {
            return client.request {
                url(URL_MY_POST_PROFILE)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("postCode", postCode)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {

            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Submits a delivery with the UserDeliveryPostData as the body. On success the data is a Long,
     * and on any failure it is null.
     */
    override suspend fun userDeliveryCzpPost(parment: UserDeliveryPostData?): ResponseEntity<Long> {
        try {
            return client.request {
                url(URL_POST_USER_DELIVERY_CZP)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(parment)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Takes offset before limit, unlike getCollectionPostList and getPostViewRecordList. All three
     * Ints are always sent, for example status 0, offset 0 and limit 20 gives
     * ?status=0&offset=0&limit=20.
     */
    override suspend fun getDeliveryList(status: Int, offset: Int, limit: Int ): ResponseEntity<List<DeliveryListItem>> {
        try {
            return client.request {
                url(URL_USER_POST_DELIVERY_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("status", status)
                parameter("offset", offset)
                parameter("limit", limit)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }


    /**
     * Cancels a delivery by id using a POST with no body and no query parameters. The id travels
     * only in the path.
     */
    override suspend fun cancelDeliveryCzpPost(deliveryId: Long): ResponseEntity<Boolean> {
        try {
            return client.request {
                // The id is concatenated after the trailing slash, so deliveryId 42 produces a URL
                // ending in /userCancelDeliveryCzpPost/42. Its decimal string form is used, so a
                // negative id carries its minus sign into the path.
                url(URL_CANCEL_DELIVERY_CZP_POST + deliveryId)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Boss-side list on the recruit host. The four Ints (status, offset, limit, suitable) are
     * always sent, and postCode is dropped when null, so a null postCode asks the server without a
     * post filter.
     */
    override suspend fun deliverybossGetPostDeliveryList(postCode: String?, status: Int, offset: Int, limit: Int, suitable: Int): ResponseEntity<List<DeliveryListItem>> {
        try {
            return client.request {
                url(URL_BOSS_GET_POST_DELIVERY_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("postCode", postCode)
                parameter("status", status)
                parameter("offset", offset)
                parameter("limit", limit)
                parameter("suitable", suitable)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Boss-side list on the worker host. The searchType Int selects which list the server returns
     * and is passed through unchecked; the paging follows the offset-then-limit order of
     * getDeliveryList.
     */
    override suspend fun bossPost3DCommunicationList(searchType:Int, postCode: String?, offset: Int, limit: Int): ResponseEntity<List<Post3DCommunicationListItem>> {
        try {
            return client.request {
                url(URL_BOSS_POST_COMMUNICATION_LIST)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                parameter("searchType", searchType)
                parameter("postCode", postCode)
                parameter("offset", offset)
                parameter("limit", limit)
                method = HttpMethod.Get
            }.body()
        } catch (e: Exception) {
            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Posts the BossUpDateStatus as the body to the resume-suitability endpoint, so the state the
     * server applies comes from the fields of that object, not from this method. The reply decodes
     * to Boolean data.
     */
    override suspend fun bossUpdateResumeNoSuitable(parment: BossUpDateStatus?): ResponseEntity<Boolean> {
        try {
            return client.request {
                url(URL_BOSS_POST_SET_RESUME_SUITABLE)
                headers {
                    append("Content-Type", "application/json")
                    append("Token", getTokenInfo())
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(parment)
                method = HttpMethod.Post
            }.body()
        } catch (e: Exception) {

            return ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }
}
