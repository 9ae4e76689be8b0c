/*
 * Declares the suspend calls for group chats: creating a group from a list of member entries,
 * reading its details, renaming it or editing its summary, leaving, muting members, granting or
 * removing manager rights, transferring ownership, adding and removing members, and dissolving the
 * group. Each group is identified by a String conversation id. Some calls take that id directly,
 * and others carry it inside a request entity.
 */
package com.xd.gxm.api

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
import com.xd.gxm.api.response.GroupMemberListItem
import com.xd.gxm.api.response.ResponseEntity

import java.util.ArrayList

/**
 * Every method is a suspend function, so it can only run inside a coroutine or another suspend
 * function. Each call that changes a group returns ResponseEntity<Boolean>, except createGroup,
 * which returns CreateGroupReturnData. The candidates from getUnJoinGroupMemberList arrive as a
 * java.util.ArrayList, so the caller gets a mutable list. No call here takes paging parameters.
 */
interface ChatGroupApi {
    /**
     * 创建群组
     */
    suspend fun createGroup(params: ArrayList<MemberListItemData>): ResponseEntity<CreateGroupReturnData>

    /**
     * 群详情
     */
    suspend fun getChatGroupDetail(conversationId: String): ResponseEntity<ChatGroupDetailRespose>

    /**
     * 修改群名称/简介
     */
    suspend fun modifyGroupBaseInfo(params: ModifyGroupBaseInfoRequestEntity): ResponseEntity<Boolean>

    /**
     * 离开群聊
     */
    suspend fun quitChatGroup(params: ConversationIdParams): ResponseEntity<Boolean>

    /**
     * 禁言/解除禁言
     */
    suspend fun forbidOrCancelSpeak(params: ForbidOrCancelSpeakRequestEntity): ResponseEntity<Boolean>

    /**
     * 设置/取消管理员
     */
    suspend fun addOrCancelManager(params: AddCancelManageRequestEntity): ResponseEntity<Boolean>

    /**
     * 群主转让
     */
    suspend fun changeGroupOwner(params: ChangeGroupOwnerParams): ResponseEntity<Boolean>

    /**
     * 获取可添加群成员列表
     */
    suspend fun getUnJoinGroupMemberList(conversationId: String): ResponseEntity<ArrayList<GroupMemberListItem>>

    /**
     * 添加群成员
     */
    suspend fun addGroupMember(params: AddGroupMemberRequestEntity): ResponseEntity<Boolean>

    /**
     * 踢出群成员
     */
    suspend fun kickOutGroupMember(params: KickGroupMemberRequestEntity): ResponseEntity<Boolean>

    /**
     * 群解散
     */
    suspend fun destroyGroup(conversationId: String): ResponseEntity<Boolean>

}
