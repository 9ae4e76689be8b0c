/*
 * Declares the account operations a client can call: login by SMS code or password, requesting SMS
 * codes, reading the account profile, the registration steps, company creation and lookups, the
 * collection lists for companies, posts, contacts and circles, adding or removing a collection,
 * push-message settings, reporting and video-call setup. Every method is a suspend function, so it
 * must be called from a coroutine. Each returns a ResponseEntity wrapping its typed payload, with
 * Unit where only success matters. The interface itself holds no state and fixes no call order.
 */
package com.xd.gxm.api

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

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Result shapes differ across methods: some collection lists come back as List and others as
 * ArrayList, so only the ArrayList ones hand callers a mutable list type.
 * getCompanyApplicationList returns a single CompanyApplicationListItem rather than a list.
 */
interface AccountApi {

    /**
     * 登录并获取token
     */
    suspend fun loginByPhoneAndSmsCode(phone: String, smsCode: String):ResponseEntity<AuthInfo>
    suspend fun loginByPhoneAndPassword(phone: String, password: String): ResponseEntity<AuthInfo>
    /**
     * 获取验证码
     */
    @Throws(IOException::class, CancellationException::class)
    suspend fun getSmsCode(phone: String, type: String):ResponseEntity<Unit>
    /**
     * 获取用户信息详情
     */
    suspend fun getAccountInfo(): ResponseEntity<AccountInfo>
    /**
     * 搜索天眼查公司列表
     */
    suspend fun searchTycCompanyList(keyword: String): ResponseEntity<List<SearchTycCompanyListItem>>
    /**
     * 获取公司收藏列表
     */

    suspend fun getCompanyCollectionList(): ResponseEntity<ArrayList<CompanyCollectionListItem>>

    /**
     * 获取帖子收藏列表
     */

    suspend fun getPostCollectionList(): ResponseEntity<List<PostListDataItem>>

    /**
     * 获取人脉收藏列表
     */

    suspend fun getContactCollectionList(): ResponseEntity<List<ContactSearchContactListItem>>

    /**
     * 获取圈子收藏列表
     */

    suspend fun getCircleCollectionList(): ResponseEntity<ArrayList<SearchCircleEntiry>>

    /**
     * 获取公司列表
     */
    suspend fun getCompanyList(): ResponseEntity<ArrayList<AdminCompanyListItem>>

    /**
     * 获取公司申请列表
     */
    suspend fun getCompanyApplicationList(): ResponseEntity<CompanyApplicationListItem>

    /**
     * 创建公司
     */

    suspend fun createCompany(parment: CreateCompanyData): ResponseEntity<Unit>

    /**
     * 注册填写账号基本信息
     */

    suspend fun  registerFillAccountInfo(parment: BaseInfoRequestEntity): ResponseEntity<Unit>

    /**
     * 注册填写岗位/技能信息
     */
    suspend fun  registerFillPostOrSkills(params: AddOrUpdatePostSkillRequestEntiry): ResponseEntity<Long>


    /**
     * 注销账号
     */
    suspend fun accountCancel(): ResponseEntity<Boolean>

    /**
     * 帖子，公司，如意圈收藏或取消收藏
     */

    suspend fun addOrCancelCollection(parment: addOrCancelCollectionRequest) : ResponseEntity<Boolean>

    /**
     * 如意圈获取绑定的公司
     */
    suspend fun getMasterVerifiedCompanyList(): ResponseEntity<ArrayList<CompanyListItem>>

    /**
     * 设置消息接收
     */

    suspend fun accountApnsSetting(parment: List<ApnsSettingParamsItem>) : ResponseEntity<Boolean>

    /**
     * 获取消息接收设置
     */

    suspend fun getApnsSetting() : ResponseEntity<ApnsSettingData>


    /**
     * 举报
     */
    suspend fun report(parment: ReportItem) : ResponseEntity<Boolean>




    /**
     * 获取视频通话信息
     */
    suspend fun productMakingCalls(parment: MakingCallsRequest): ResponseEntity<MakingCallsData>
}
