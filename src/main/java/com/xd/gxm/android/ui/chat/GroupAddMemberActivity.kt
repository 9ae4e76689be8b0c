/*
 * Adds members to or removes members from a chat group, depending on the inherited action. In add
 * mode initData asynchronously fetches users not yet in the group and rebuilds contactList from
 * the response. In remove mode it lists memberList entries except the owner and the logged-in
 * user. Clicking an entry flips its select flag. Submit collects every selected entry both as
 * request items and as prefixed IM user IDs. It then either posts the items to the server or kicks
 * the IDs through the Tencent IM group manager, finishing with RESULT_OK on success.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.util.Log
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.AddGroupMemberRequestEntity
import com.xd.gxm.api.request.MemberListItemData
import com.xd.gxm.api.response.GroupMemberListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  添加群成员
 */
class GroupAddMemberActivity : MemberManager() {

    // 数据选择变化回调
    override fun onItemClickListener(view: CheckBox, index: Int, item: ContactItemBean) {
        val checked = !view.isChecked
        view.isChecked = checked
        item.select = view.isChecked
        contactList[index].select = checked
        updateBottomText()
    }

    override fun initData() {
        super.initData()

        // 获取成员
        if (ACTION.ADD_MEMBER == action) {
            // Loading is asynchronous, so contactList is filled and the adapter refreshed only
            // when the coroutine completes, not before initData returns.
            getUnJoinMember()
        }

        val loginUser = V2TIMManager.getInstance().loginUser
        if (ACTION.REMOVE_MEMBER == action) {
            // 列出群主和自己以外的成员
            for (item in memberList) {
                val bean = ContactItemBean(item.accountName)
                bean.accountId = item.accountId.toString()
                bean.avatarUrl = item.avatarurl
                // 默认不选中
                bean.select = false
                // The logged-in user is matched by prepending the same prefix to accountId that
                // submit uses when it builds IM user IDs.
                if (item.role != "Owner" &&
                    "gxm_wi_user_" + item.accountId != loginUser
                ) {
                    contactList.add(bean)
                }
            }
            // 刷新
            refreshAdapter()
        }
    }

    override fun submit() {
        super.submit()
        // 添加群成员
        val list = ArrayList<MemberListItemData>()
        val memberList = ArrayList<String>()
        // Both lists are built on every submit, though each action uses only one of them. Nothing
        // checks for an empty selection, so a request is still made.
        for (bean in contactList) {
            if (bean.select) {
                list.add(
                    MemberListItemData(
                        accountId = bean.accountId,
                        accountName = bean.nickName.orEmpty(),
                        avatarurl = bean.avatarUrl.orEmpty()
                    )
                )
                memberList.add("gxm_wi_user_" + bean.accountId)
            }
        }
        // 添加成员 - 选中 - 提交 - 返回失败直接回调
        if (ACTION.ADD_MEMBER == action) {
            addGroupMember(list)
        }
        // 移除成员 - 选中 - 提交 - IM 移除群成员
        if (ACTION.REMOVE_MEMBER == action) {
            removeGroupMember(memberList)
        }
    }

    /**
     *  获取未入组的成员
     */
    private fun getUnJoinMember() {
        lifecycleScope.launch {
            showLoading()
            val response = ChatGroupApiImpl
                .getUnJoinGroupMemberList(groupId)
            // 加延迟
            delay(500L)
            hideLoading()
            // On failure or null data nothing is shown to the user and the previous contactList is
            // left unchanged.
            if (response.code == ResultCode.SUCCESS.name && response.data != null) {
                val list = response.data as ArrayList<GroupMemberListItem>
                // 清除组数据
                contactList.clear()
                for (item in list) {
                    val bean = ContactItemBean(item.accountName)
                    bean.accountId = item.accountId.toString()
                    bean.avatarUrl = item.avatarurl
                    // Entries reported as already in the group start checked, so every checked
                    // entry, new or existing, is included when submit builds the add request.
                    bean.inGroup = item.isChatGroupMember == 1
                    bean.select = item.isChatGroupMember == 1
                    // 数据处理
                    contactList.add(bean)
                }
                // 刷新
                refreshAdapter()
            }
        }
    }

    // 通过tencent IM 移除群成员
    private fun removeGroupMember(memberList: ArrayList<String>?) {
        V2TIMManager.getGroupManager()
            .kickGroupMember(
                groupId,
                memberList,
                "",
                object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult?>?> {
                    // Only the callback's arrival is checked; the per-member results in the list
                    // are not inspected before closing.
                    override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult?>?) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    // Failure is logged and shown to the user; the screen stays open.
                    override fun onError(code: Int, desc: String?) {
                        Log.e("onError", desc.toString())
                        ToastUtil.toastShortMessage(desc.orEmpty())
                    }
                })
    }

    // 添加 group 成员
    private fun addGroupMember(memberList: ArrayList<MemberListItemData>) {
        lifecycleScope.launch {
            // Unlike the other requests in these screens, no loading indicator is shown while this
            // call runs.
            val response = ChatGroupApiImpl.addGroupMember(AddGroupMemberRequestEntity(groupId, memberList))
            if (response.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(response.message)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }
}
