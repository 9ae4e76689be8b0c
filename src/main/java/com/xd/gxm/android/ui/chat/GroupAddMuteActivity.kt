/*
 * Mutes or unmutes ordinary group members, depending on the inherited action. initData builds
 * contactList from memberList. Add mode shows only role Member and pre-checks those whose muteTime
 * is positive. Remove mode shows only members with a positive muteTime. Clicks flip each entry's
 * select flag. Submit sends every selected accountId in one request whose muteTime is the maximum
 * duration for muting or zero for unmuting, and closes with RESULT_OK on success.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.util.Log
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.ForbidOrCancelSpeakRequestEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

/**
 * 设置禁言
 */
class GroupAddMuteActivity : MemberManager() {

    override fun onItemClickListener(view: CheckBox, index: Int, item: ContactItemBean) {
        val checked = !view.isChecked
        view.isChecked = checked
        item.select = view.isChecked
        contactList[index].select = checked
        updateBottomText()
    }

    override fun initData() {
        super.initData()
        // 设置禁言
        if (ACTION.ADD_MUTE == action) {
            // 已经禁言的选中
            for (item in memberList) {
                val bean = ContactItemBean(item.accountName)
                bean.accountId = item.accountId.toString()
                bean.avatarUrl = item.avatarurl
                bean.role = item.role
                // Positive and zero muteTime are handled; a negative value leaves the bean's
                // select and inGroup at their defaults.
                if (item.muteTime > 0) {
                    bean.select = true
                    bean.inGroup = true
                }
                if (item.muteTime == 0L) {
                    bean.select = false
                    bean.inGroup = false
                }
                // 只显示普通成员
                if (item.role == "Member"){
                    contactList.add(bean)
                }
            }
        }
        // 解除禁言
        if (ACTION.REMOVE_MUTE == action) {
            // 已经禁言的才能解除禁言，未设置禁言成员不显示
            for (item in memberList) {
                val bean = ContactItemBean(item.accountName)
                bean.accountId = item.accountId.toString()
                bean.avatarUrl = item.avatarurl
                bean.role = item.role
                // Entries here get no explicit select value, so they start in the bean's default
                // state.
                if (item.muteTime > 0) {
                    contactList.add(bean)
                }
            }
        }
        refreshAdapter()
    }

    override fun submit() {
        super.submit()
        // 设置禁言或移除禁言
        forbidOrCancelSpeak()
    }

    /**
     *  调用 Api 设置禁言和移除禁言
     */
    private fun forbidOrCancelSpeak() {
        val accountList = ArrayList<Int>()
        for (bean in contactList) {
            // In add mode, pre-checked members who are already muted are included, so their mute
            // is sent again.
            if (bean.select) {
                // toInt throws NumberFormatException if an accountId is not a plain integer, which
                // stops submit before any request is made.
                accountList.add(bean.accountId.toInt())
            }
        }

        val entity = ForbidOrCancelSpeakRequestEntity(
            groupId, accountList
        )
        if (ACTION.ADD_MUTE == action) {
            // 禁言时长取无符号32位最大值
            entity.muteTime = 4294967295.toLong()
        } else {
            entity.muteTime = 0L
        }

        // The request body is serialized with Gson and written to the error log on each submit.
        Log.e("params", Gson().toJson(entity))

        lifecycleScope.launch {
            showLoading()
            val response = ChatGroupApiImpl
                .forbidOrCancelSpeak(entity)
            hideLoading()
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
