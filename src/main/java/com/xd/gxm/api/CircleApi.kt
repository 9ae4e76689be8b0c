/*
 * Declares suspend calls for circles: creating, updating, transferring and dissolving a circle,
 * joining and leaving it, per-member settings, notices, search, and listing circles, members and
 * circle posts. Circles are keyed by a Long circleId and single posts by a Long circlePostId.
 * Calls with more fields take a nullable request entity, so the signatures accept a null body.
 * Most calls that act without returning data return ResponseEntity<Unit>.
 */
package com.xd.gxm.api

import com.xd.gxm.api.request.CircleIdOrToWorkerIdRequest
import com.xd.gxm.api.request.CircleNoticeRequest
import com.xd.gxm.api.request.CirclePostRequestEntity
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity
import com.xd.gxm.api.request.MemberCircleSettingRequestEntity
import com.xd.gxm.api.request.SearchCircleRequestEntity
import com.xd.gxm.api.response.CircleHomePageData
import com.xd.gxm.api.response.CircleInfo
import com.xd.gxm.api.response.CircleMemberSetting
import com.xd.gxm.api.response.CirclePostListData
import com.xd.gxm.api.response.GetCircleListData
import com.xd.gxm.api.response.MemberListData
import com.xd.gxm.api.response.MyCircleProfileData
import com.xd.gxm.api.response.NewIssueCirclePostListResponse
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SearchCircleEntiry

import kotlin.Unit

/**
 * The list calls page with limit and offset, in that order. getMyCircleList also filters by a
 * nullable role string. getCirclePostList filters by an Int isRead flag and a nullable keyword,
 * while the keyword in getNewIssueCirclePostList must not be null. circleHomePage takes an Int
 * isIntroduction switch next to the circle id. setCircleRead acts on one post through its Long
 * circlePostId. createCircle and updateCircle share CreateOrUpdateCircleRequestEntity and both
 * return a String. getCircleHasJoin and addCircleNotice return Boolean.
 */
interface CircleApi {
    /**
     * 圈子主页
     */
    suspend fun circleHomePage(
        circleId: Long,
        isIntroduction: Int
    ): ResponseEntity<CircleHomePageData>

    /**
     * 发布至圈子
     */
    suspend fun postToCircle(params: CirclePostRequestEntity?): ResponseEntity<Unit>

    /**
     * 获取圈子列表（按不同身份）
     */
    suspend fun getMyCircleList(
        limit: Int,
        offset: Int,
        role: String?
    ): ResponseEntity<GetCircleListData>

    /**
     * 转给盟友
     */
    suspend fun transferCircle(parment: CircleIdOrToWorkerIdRequest?): ResponseEntity<Unit>

    /**
     * 成员圈子设置
     */
    suspend fun memberCircleSetting(params: MemberCircleSettingRequestEntity?): ResponseEntity<Unit>

    /**
     * 成员圈子设置详情
     */
    suspend fun memberSettingDetail(circleId: Long): ResponseEntity<CircleMemberSetting>

    /**
     * 加入圈子
     */
    suspend fun joinCircle(circleId: Long): ResponseEntity<Unit>

    /**
     * 创建圈子
     */
    suspend fun createCircle(params: CreateOrUpdateCircleRequestEntity?): ResponseEntity<String>

    /**
     * 搜索圈子
     */
    suspend fun searchCircleList(params: SearchCircleRequestEntity?): ResponseEntity<List<SearchCircleEntiry>>

    /**
     * 设为已读
     */
    suspend fun setCircleRead(circlePostId: Long): ResponseEntity<Unit>

    /**
     * 获取未读圈成圈人列表
     */
    suspend fun getNewIssueCirclePostList(
        keyword: String,
        limit: Int,
        offset: Int
    ): ResponseEntity<NewIssueCirclePostListResponse>

    /**
     * 是否已加入圈子
     */
    suspend fun getCircleHasJoin(circleId: Long): ResponseEntity<Boolean>

    /**
     * 根据圈子ID获取成圈人列表
     */
    suspend fun getCirclePostList(
        circleId: Long,
        isRead: Int,
        keyword: String?,
        limit: Int,
        offset: Int
    ): ResponseEntity<CirclePostListData>

    /**
     * 退出圈子
     */
    suspend fun quitCircle(circleId: Long): ResponseEntity<Unit>

    /**
     * 获取我的圈子个人简历
     */
    suspend fun getMyCircleProfile(): ResponseEntity<MyCircleProfileData>

    /**
     * 修改圈子信息
     */
    suspend fun updateCircle(params: CreateOrUpdateCircleRequestEntity?): ResponseEntity<String>

    /**
     * 解散圈子
     */
    suspend fun dissolveCircle(circleId: Long): ResponseEntity<Unit>

    /**
     * 根据圈子Id获取圈子成员列表
     */
    suspend fun getCircleMemberList(
        circleId: Long,
        limit: Int,
        offset: Int
    ): ResponseEntity<MemberListData>

    /**
     * 圈子详情
     */
    suspend fun circleDetail(circleId: Long): ResponseEntity<CircleInfo>

    /**
     * 修改圈子通知
     */
    suspend fun addCircleNotice(parment: CircleNoticeRequest?): ResponseEntity<Boolean>

}
