/*
 * Drives the group-creation screen, built on MemberManager's shared contactList. On init it loads
 * the members who can be invited. Taps toggle their selection, and submit sends the selected
 * members to the create-group API. On success it posts a JSON custom message to the new group
 * naming the invitees, then opens that group chat and closes the screen. It does this whether or
 * not the message send succeeds.
 */
package com.xd.gxm.android.ui.chat

import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.xd.gxm.android.utils.TUIUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.CreateGroupReturnData
import com.xd.gxm.api.request.MemberListItemData
import com.xd.gxm.api.response.GroupMemberListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 创建群聊
 */
class GroupCreateActivity : MemberManager() {
    override fun onItemClickListener(view: CheckBox, index: Int, item: ContactItemBean) {
        // The checkbox is flipped by hand, and both the item and the contactList entry are
        // updated, so submit, which reads only contactList, sees the new state.
        view.isChecked = !view.isChecked
        item.select = view.isChecked
        contactList[index].select = view.isChecked
        updateBottomText()
    }

    override fun initData() {
        super.initData()
        // Runs after the base setup so the member list is filled once the screen is ready.
        getUnJoinMember()
    }

    override fun submit() {
        super.submit()
        val selectList = ArrayList<MemberListItemData>()
        val  nameList = ArrayList<String>()
        contactList.forEach {
            if (it.select) {
                // Null nicknames and avatars become empty strings before they reach the request.
                selectList.add(MemberListItemData(it.accountId, it.nickName.orEmpty(), it.avatarUrl.orEmpty()))
                nameList.add("gxm_wi_user_" + it.accountId)
            }
        }
        createGroup(selectList)
    }

    /**
     * 获取可以被邀请进入群的成员列表
     */
    private fun getUnJoinMember() {
        lifecycleScope.launch {
            showLoading()
            val response = ChatGroupApiImpl.getUnJoinGroupMemberList("")
            // Keeps the loading indicator up for at least 500 ms after the response arrives.
            delay(500)
            hideLoading()
            if (response.code == ResultCode.SUCCESS.name && response.data != null) {
                val list = response.data as ArrayList<GroupMemberListItem>
                // Clearing first makes each load replace the list instead of appending duplicates.
                contactList.clear()
                list.forEach {
                    val bean = ContactItemBean(it.accountName)
                    bean.accountId = it.accountId.toString()
                    bean.avatarUrl = it.avatarurl
                    bean.inGroup = it.isChatGroupMember == 1
                    // People already in the group start out selected, so submit includes them
                    // unless they are unticked.
                    bean.select = it.isChatGroupMember == 1
                    contactList.add(bean)
                }
                refreshAdapter()
            }
        }
    }

    /**
     * 创建群
     * @param memberList 指定的被邀请人列表
     */
    private fun createGroup(memberList: ArrayList<MemberListItemData>) {
        var inviteNameList = ""
        // Joins the names with a full-width comma and no trailing separator, so A, B, C gives
        // "A，B，C" and an empty list gives "".
        memberList.forEachIndexed { index: Int, element: MemberListItemData ->
            inviteNameList += if (index == memberList.size - 1) {
                element.accountName
            } else {
                element.accountName + "，"
            }
        }
        lifecycleScope.launch {
            showLoading()
            val response = ChatGroupApiImpl.createGroup(memberList)
            if (response.code == ResultCode.SUCCESS.name) {
                // The cast assumes that a successful response always carries data.
                val data = response.data as CreateGroupReturnData
                val map: Map<String, Any> = mapOf("versionID" to 4,
                    "businessID" to "group_create",
                    "opUser" to V2TIMManager.getInstance().loginUser,
                    "memberNames" to inviteNameList,
                    "content" to "邀请了"+ inviteNameList,
                    "faceUrl" to data.faceUrl + "")
                val gson = Gson().toJson(map)
                V2TIMManager.getInstance().sendGroupCustomMessage(gson.toString().toByteArray(Charsets.UTF_8),data.conversationId,1,object :
                    V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        hideLoading()
                        TUIUtils.startChat(data.conversationId, data.name, V2TIMConversation.V2TIM_GROUP)
                        finish()
                    }

                    // A failed announcement is not reported, and navigation proceeds exactly as on
                    // success.
                    override fun onError(code: Int, desc: String?) {
                        hideLoading()
                        TUIUtils.startChat(data.conversationId, data.name, V2TIMConversation.V2TIM_GROUP)
                        finish()
                    }
                })
            } else {
                // On failure the screen stays open and shows the server's message.
                hideLoading()
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

}
