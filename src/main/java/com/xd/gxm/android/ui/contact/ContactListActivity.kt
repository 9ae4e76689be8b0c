/*
 * Shows the signed-in user's instant-messaging friends as a contact list and opens a chat when an
 * entry is tapped. The class builds on MemberManager, which supplies memberList, contactList,
 * selectAccountId, refreshAdapter and the loading helpers used here. initData asks the IM SDK's
 * friendship manager for the friend list, and the callback turns each friend into a
 * ContactItemBean and redraws the list. A tap passes the bean's accountId and nickName to
 * ContactUtils with the fixed value 1.
 */
package com.xd.gxm.android.ui.contact

import android.util.Log
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.xd.gxm.android.ui.chat.MemberManager
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.response.AppApplyListData
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContactListActivity : MemberManager() {

    override fun initData() {
        super.initData()
        memberList.forEach {
            selectAccountId = it.accountId.toString()
        }
        // Called last, after the inherited initialisation. The list on screen changes only when
        // the asynchronous callback below arrives.
        loadFriendList()
    }
    /**
     * The CheckBox and position are not used. Only the bean's accountId and nickName reach
     * ContactUtils.
     */
    override fun onItemClickListener(view: CheckBox, position: Int, contactItemBean: ContactItemBean) {
        ContactUtils.startChatActivity(
            contactItemBean.accountId,
            1,
            contactItemBean.nickName,
            ""
        )
    }

    private fun loadContactList() {
        lifecycleScope.launch {
            showLoading()
            val impl = ContactApiImpl()
            val responseEntity = impl.contactAppGetList(0, 100)
            delay(500)
            hideLoading()
            if (responseEntity.code == ResultCode.SUCCESS.name && responseEntity.data != null) {
                val list = (responseEntity.data!! as AppApplyListData).list!!
                Log.e("responseEntity", Gson().toJson(list))
                contactList.clear()
                list.forEach {
                    val contactItemBean = ContactItemBean(it.name)
                    contactItemBean.accountId = it.workerId.toString()
                    contactItemBean.avatarUrl = it.avatarUrl
                    if (selectAccountId == it.workerId.toString()) {
                        contactItemBean.select = true
                    }
                    contactList.add(contactItemBean)
                }
                refreshAdapter()
            }
        }
    }

    private fun loadFriendList() {
        // onSuccess clears contactList before refilling it, so a repeat call replaces the rows
        // instead of appending to them. A null list leaves contactList empty, and refreshAdapter
        // still runs, so no rows are shown.
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>?) {
                contactList.clear()
                t?.forEach {
                    Log.e("V2TIMFriendInfo", it.userProfile.toString())
                    val contactItemBean = ContactItemBean(it.userProfile.nickName)
                    // remarkName takes the remark set on this friend. nickName is the profile
                    // name, passed to the constructor and assigned again below.
                    contactItemBean.remarkName = it.friendRemark
                    contactItemBean.accountId = it.userProfile.userID
                    contactItemBean.avatarUrl = it.userProfile.faceUrl
                    contactItemBean.nickName = it.userProfile.nickName
                    contactList.add(contactItemBean)
                }
                refreshAdapter()
            }
            // On failure contactList is left as it was and only a short toast is shown.
            override fun onError(code: Int, desc: String?) {
                ToastUtil.toastShortMessage("获取失败")
            }
        })
    }

}
