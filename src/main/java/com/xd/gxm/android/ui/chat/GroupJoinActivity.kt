/*
 * Lets a user join a group from a shared link. initData turns the "openLinkId" extra into a group
 * id and fetches the group's basic info to show its name and avatar. The join button only becomes
 * visible after a successful fetch. Tapping it adds the logged-in user as a member, then opens the
 * group chat and closes this screen.
 */
package com.xd.gxm.android.ui.chat

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGroupJoinBinding
import com.xd.gxm.android.utils.TUIUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.AddGroupMemberRequestEntity
import com.xd.gxm.api.request.MemberListItemData
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.parseAccountIdFromTimUserId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupJoinActivity : BaseActivity<ActivityGroupJoinBinding>() {
    /**
     * Built in initData by prefixing the link id. Both the info request and the add-member request
     * use it.
     */
    private var groupId: String = ""
    /**
     * Cached from the info response so startChat can title the opened conversation.
     */
    private var groupName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent()
            .setNavigationBackgroundResource(R.color.transparent).setNavigationBack{finish()}
    }

    override fun initData() {
        if (intent.hasExtra("openLinkId")) {
            groupId = intent.getStringExtra("openLinkId").toString()
            groupId = "@TGS#_group_$groupId"
            loadData()
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            showLoading()
            val getGroupIdResponse =  ChatGroupApiImpl.getChatGroupBasicInfo(groupId)
            // Keeps the loading indicator up for a further 500 ms after the response arrives.
            delay(500)
            hideLoading()
            // If the response succeeds with null data, nothing is shown and the join button stays
            // hidden.
            if (getGroupIdResponse.code.equals(ResultCode.SUCCESS.name)) {
                if (getGroupIdResponse.data != null) {
                    val groupBaseInfo = getGroupIdResponse.data!!
                    Log.e("getChatGroupBasicInfo", Gson().toJson(groupBaseInfo))
                    binding.groupName.text = groupBaseInfo.name
                    groupName = groupBaseInfo.name
                    Glide.with(binding.groupAvatar).load(groupBaseInfo.faceUrl).centerCrop().into(binding.groupAvatar)
                    binding.groupJoinBtn.visibility = View.VISIBLE
                    binding.groupJoinBtn.setOnClickListener {
                        addGroupMember()
                    }
                }
            } else {
                ToastUtil.toastShortMessage(getGroupIdResponse.message)
            }
        }
    }

    private fun addGroupMember() {
        lifecycleScope.launch {
            // The account id is parsed from the IM SDK's current login user id and sent as a
            // string. The request holds a one-item list containing only this user.
            val me = MemberListItemData(accountId = parseAccountIdFromTimUserId(V2TIMManager.getInstance().loginUser).toString())
            val response = ChatGroupApiImpl.addGroupMember(AddGroupMemberRequestEntity(groupId, arrayListOf(me)))
            if (response.code == ResultCode.SUCCESS.name) {
                // Opens the group conversation with the cached name. finish then removes the join
                // screen, so going back does not return to it.
                TUIUtils.startChat(groupId, groupName, V2TIMConversation.V2TIM_GROUP)
                finish()
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

}
