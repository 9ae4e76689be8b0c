/*
 * Declares suspend calls for job posts from both sides. The posting side publishes and edits posts
 * through separate PostWhite and PostBlue request types, takes posts online or offline, lists
 * deliveries and candidates, and marks candidates unsuitable. The seeking side searches posts and
 * categories, views details, collects posts, and delivers to or cancels a delivery. Most calls
 * name a post by a nullable String post code, and collectionPost also takes a Long postId.
 * userDeliveryCzpPost returns a Long, and cancelDeliveryCzpPost takes a Long deliveryId.
 */
package com.xd.gxm.api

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

import kotlin.Unit

/**
 * The paging order differs between calls. bossPost3DCommunicationList,
 * deliverybossGetPostDeliveryList and getDeliveryList take offset before limit, while
 * getPostViewRecordList and getCollectionPostList take limit first. Status, suitability and
 * searchType filters are plain Ints, and the collect-or-cancel choice is a nullable String type,
 * so these signatures do not fix the accepted values. searchPostList takes a whole nullable
 * PostItem as its query.
 */
interface PostApi {
    /**
     * 人才中心岗位查看列表人才
     * 招聘方3D通讯根据岗位获取通讯列表
     */
    suspend fun bossPost3DCommunicationList(
        searchType: Int,
        postCode: String?,
        offset: Int,
        limit: Int
    ): ResponseEntity<List<Post3DCommunicationListItem>>

    /**
     * 对候选人不合适/取消不合适
     */
    suspend fun bossUpdateResumeNoSuitable(parment: BossUpDateStatus?): ResponseEntity<Boolean>

    /**
     * 取消申请
     */
    suspend fun cancelDeliveryCzpPost(deliveryId: Long): ResponseEntity<Boolean>

    /**
     * 职位详情-收藏/取消收藏
     */
    suspend fun collectionPost(
        postCode: String?,
        postId: Long,
        type: String?
    ): ResponseEntity<Unit>

    /**
     * 白领Gxm岗位编辑（发布岗位）
     */
    suspend fun companyAddOrUpdatePost(parment: PostWhiteAddOrUpDataRequest?): ResponseEntity<Unit>

    /**
     * 投递岗位
     */
    suspend fun userDeliveryCzpPost(parment: UserDeliveryPostData?): ResponseEntity<Long>

    /**
     * 获取投递人员列表
     */
    suspend fun deliverybossGetPostDeliveryList(
        postCode: String?,
        status: Int,
        offset: Int,
        limit: Int,
        suitable: Int
    ): ResponseEntity<List<DeliveryListItem>>

    /**
     * 获取岗位相关简历
     */
    suspend fun getMyPostProfile(postCode: String?): ResponseEntity<PostProfileResponse>

    /**
     *   蓝领Gxm岗位编辑（发布岗位）
     */
    suspend fun personPostAddOrUpdatePost(parment: PostBlueAddOrUpDataRequest?): ResponseEntity<Unit>

    /**
     * 搜索岗位列表
     */
    suspend fun searchPostList(params: PostItem?): ResponseEntity<ResponseSearchPostListData>

    /**
     * 技能标签
     */
    suspend fun skillTagByPostCateId(postCateId: Int): ResponseEntity<Array<SkillTagByPostCateIdData>>

    /**
     * 上线下线
     */
    suspend fun onLineOrOffLinePost(parment: LineOrOffLineData?): ResponseEntity<Boolean>

    /**
     * 获取蓝领投放的岗位
     */
    suspend fun getWorkerPostList(status: Int): ResponseEntity<ResponsePostListData>

    /**
     * 岗位详情
     */
    suspend fun getPostDetail(code: String?): ResponseEntity<PostDetailData>

    /**
     * 获取查看记录列表
     */
    suspend fun getPostViewRecordList(
        limit: Int,
        offset: Int
    ): ResponseEntity<ResponsePostListData>

    /**
     * 获取收藏岗位列表
     */
    suspend fun getCollectionPostList(
        limit: Int,
        offset: Int,
        type: String?
    ): ResponseEntity<ResponsePostListData>

    /**
     * 获取投递列表
     */
    suspend fun getDeliveryList(
        status: Int,
        offset: Int,
        limit: Int
    ): ResponseEntity<List<DeliveryListItem>>

    /**
     * 模糊搜索岗位分类
     */
    suspend fun searchPostCate(cateName: String?): ResponseEntity<PostCateResponse>


}
