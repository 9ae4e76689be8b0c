/*
 * Lets the user pick group members to promote to admin or demote from admin, depending on the
 * inherited action. initData turns memberList into contactList entries. In add mode it marks the
 * owner and existing admins as selected and inGroup. In remove mode it lists only admins other
 * than the logged-in user. Clicks toggle each entry's select flag, and in add mode a new selection
 * is refused once the admin cap is reached. On submit, entries that are selected but not inGroup
 * go to the server in one request with the target role, and success ends the screen with
 * RESULT_OK.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMManager
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.AddCancelManageRequestEntity
import com.xd.gxm.api.request.AddCancelManageRequestEntityItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

/**
 *  设置管理员
 */
class GroupAddAdminActivity : MemberManager() {

    /**
     * The new state is computed before it is applied, so the cap check only runs when a box is
     * being checked; unchecking is always allowed.
     */
    override fun onItemClickListener(checkBox: CheckBox, index: Int, item: ContactItemBean) {
        // 切换后的状态
        val checked = !checkBox.isChecked
        // 添加管理员时，已有10个管理员的情况，就不让再设置了
        if (ACTION.ADD_ADMIN == action) {
            if (checked) {
                // 添加 - 不可以再选了，直接返回
                if (!canAddAdmin()) {
                    ToastUtil.toastShortMessage("最多添加十个管理员")
                    return
                }
            }
        }
        // The view, the clicked item and the list entry at index are all updated so the adapter
        // and submit see the same selection state.
        checkBox.isChecked = checked
        item.select = checkBox.isChecked
        contactList[index].select = checked
        updateBottomText()
    }

    override fun initData() {
        super.initData()

        // 群成员
        if (ACTION.ADD_ADMIN == action) {
            // 群主和管理员默认选中
            for (item in memberList) {
                val bean = ContactItemBean(item.accountName)
                bean.accountId = item.accountId.toString()
                bean.avatarUrl = item.avatarurl
                bean.role = item.role
                // Pre-checked entries keep inGroup true, so submit never resends them and
                // unchecking one of them sends nothing.
                if (item.role == "Owner" || item.role == "Admin") {
                    bean.select = true
                    bean.inGroup = true
                }
                contactList.add(bean)
            }
        }

        val loginUser = V2TIMManager.getInstance().loginUser
        // 移除管理员
        if (ACTION.REMOVE_ADMIN == action) {
            // Admins are listed unchecked and not inGroup, so any of them the user checks is
            // submitted. The logged-in user is left out by prefixing accountId and comparing it
            // with the IM login user.
            for (item in memberList) {
                val bean = ContactItemBean(item.accountName)
                bean.accountId = item.accountId.toString()
                bean.avatarUrl = item.avatarurl
                bean.role = item.role
                // 只显示管理员-群主不能移除
                if (item.role == "Admin" &&
                    "gxm_wi_user_" + item.accountId != loginUser
                ) {
                    bean.select = false
                    bean.inGroup = false
                    contactList.add(bean)
                }
            }
        }

        refreshAdapter()
    }

    override fun submit() {
        super.submit()
        addOrCancelManager()
    }

    /**
     *  添加或移除 管理员
     */
    private fun addOrCancelManager() {
        val memberListRole = ArrayList<AddCancelManageRequestEntityItem>()
        for (bean in contactList) {
            if (bean.select && !bean.inGroup) {
                val admin = AddCancelManageRequestEntityItem()
                admin.accountId = bean.accountId.toString()
                // Add mode sends role Admin, while remove mode sends Member, which demotes the
                // checked admins.
                admin.role = if (action == ACTION.ADD_ADMIN) "Admin" else "Member"
                memberListRole.add(admin)
            }
        }
        lifecycleScope.launch {
            showLoading()
            val response = ChatGroupApiImpl
                .addOrCancelManager(AddCancelManageRequestEntity(groupId, memberListRole))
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

    /**
     *  已有管理员不足10个时，才能继续选择管理员
     */
    private fun canAddAdmin(): Boolean {
        // Counts entries whose role is "Admin" plus newly selected members, so the owner is not
        // counted. With 9 in total this returns true; with 10 it returns false.
        var count = 0
        for (bean in contactList) {
            if (bean.role == "Admin" || (bean.select && !bean.inGroup)) {
                count++
            }
        }

        // 等于10个时就不能在选择了
        return count < 10
    }
}
