/*
 * Declares suspend calls for a user's contacts. They cover applications to connect and their
 * approval, matching and recommendations, search, viewing another user's resume, the blacklist,
 * remarks and chat settings, chat detail, contact groups, and deleting a contact. Most calls
 * address a user by an Int worker id. getContactDetailInfo uses a String account id, and
 * getChatDetail uses a String conversation id. Location-aware calls take latitude and longitude as
 * Strings, so the caller formats coordinates before the call.
 */
package com.xd.gxm.api

import com.xd.gxm.api.request.ContactCreateGroupRequest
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

import kotlin.Unit

/**
 * The paging order is not uniform. contactAppGetList and contactSearchContactList take limit
 * before offset. getRecentAddContactList, moreContactRecommend, getContactViewRecordList and
 * get3DContactRecommend take offset first, so check the order when passing arguments by position.
 * oprateApply and contactAppApplyList use a String state. joinOrRemoveBlackList picks its
 * direction with an Int isBlackList flag, and contactAppApplyList uses an Int isMy. The group
 * calls return Kotlin Arrays, and the person lists return List. chatSetting takes
 * SettingRemarkParams and returns Unit, while settingRemark takes settingRemarkRequest and returns
 * Boolean.
 */
interface ContactApi {
    /**
     * 查询盟友申请列表
     */
    suspend fun contactAppGetList(
        limit: Int,
        offset: Int
    ): ResponseEntity<AppApplyListData>

    /**
     * 获取盟友个人资料
     */
    suspend fun getMyContactProfile(): ResponseEntity<ContactProfileData>

    /**
     * 盟友申请审批
     */
    suspend fun oprateApply(id: Int, state: String): ResponseEntity<Unit>

    /**
     * 获取最近新增盟友列表
     */
    suspend fun getRecentAddContactList(
        offset: Int,
        limit: Int
    ): ResponseEntity<List<ContactSearchContactListItem>>

    /**
     * 盟友匹配
     */
    suspend fun moreContactRecommend(
        offset: Int,
        limit: Int,
        latitude: String,
        longitude: String
    ): ResponseEntity<List<ContactSearchContactListItem>>

    /**
     * 查寻黑名单盟友列表
     */
    suspend fun getBlackList(): ResponseEntity<List<ContactSearchContactListItem>>

    /**
     * 黑名单盟友移除/加入
     */
    suspend fun joinOrRemoveBlackList(
        isBlackList: Int,
        toWorkerId: Int
    ): ResponseEntity<Boolean>

    /**
     * 获取其他用户简历详情
     */
    suspend fun getContactDetailInfo(
        accountId: String,
        latitude: String,
        longitude: String
    ): ResponseEntity<ContactResumeInfo>

    /**
     * 查询盟友申请列表
     */
    suspend fun contactAppApplyList(
        state: String,
        latitude: String,
        longitude: String,
        isMy: Int
    ): ResponseEntity<List<AppApplyListItemData>>

    /**
     * 聊天设置/修改备注
     */
    suspend fun chatSetting(params: SettingRemarkParams?): ResponseEntity<Unit>

    /**
     * 创建分组
     */
    suspend fun contactCreateGroup(params: ContactCreateGroupRequest?): ResponseEntity<Unit>

    /**
     * 获取分组列表
     */
    suspend fun contactGetGroupList(): ResponseEntity<Array<GetGroupListItemData>>

    /**
     * 分组人物列表
     */
    suspend fun contactGroupContactList(groupId: Int): ResponseEntity<Array<GroupContactItemData>>

    /**
     * 盟友搜索
     */
    suspend fun contactSearchContactList(
        latitude: String,
        longitude: String,
        limit: Int,
        offset: Int,
        searchType: Int,
        keyword: String
    ): ResponseEntity<List<ContactSearchContactListItem>>

    /**
     * 查询聊天详情
     */
    suspend fun getChatDetail(conversationId: String): ResponseEntity<ChatDetailRespose>

    /**
     * 获取查看记录列表
     */
    suspend fun getContactViewRecordList(
        offset: Int,
        limit: Int
    ): ResponseEntity<List<ContactSearchContactListItem>>

    /**
     * 申请加为盟友
     */
    suspend fun apply(params: SetAppApplyRequest?): ResponseEntity<Unit>

    /**
     * 盟友删除
     */
    suspend fun deleteContact(toWorkerId: Int): ResponseEntity<Unit>

    /**
     * 盟友分组详情
     */
    suspend fun getSettingGroupDetail(workerId: Int): ResponseEntity<Array<GroupListItem>>

    /**
     * Gxm3D-主页获取3D通讯列表
     */
    suspend fun get3DContactRecommend(
        toWorkerId: Int,
        offset: Int,
        limit: Int,
        latitude: String,
        longitude: String
    ): ResponseEntity<List<ContactSearchContactListItem>>

    /**
     * 修改备注
     */
    suspend fun settingRemark(parment: settingRemarkRequest?): ResponseEntity<Boolean>

    /**
     * 移动分组
     */
    suspend fun moveContactGroup(parment: MoveContactGroupRequest?): ResponseEntity<Boolean>

    /**
     * 删除分组
     */
    suspend fun deleteContactGroup(groupId: Int): ResponseEntity<Boolean>
}
