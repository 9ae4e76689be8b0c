/*
 * Single-choice picker, built on MemberManager, for choosing a group's new owner. initData lists
 * every member except the Owner, and each tap leaves at most one row selected. submit sends the
 * chosen account id to changeGroupOwner, which on success sets RESULT_OK and finishes.
 * contactList, memberList, groupId and mAdapter come from MemberManager.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.ChangeGroupOwnerParams
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupTransferOwnerActivity : MemberManager() {

    /**
     * The new state is the opposite of the box's current check; getSelectItem then clears every
     * row before only the tapped row gets that state. For example, with row 2 selected, tapping
     * row 5 clears row 2 and selects row 5.
     */
    override fun onItemClickListener(view: CheckBox, index: Int, item: ContactItemBean) {
        val select = !view.isChecked
        getSelectItem()
        view.isChecked = select
        item.select = view.isChecked
        contactList[index].select = select
        mAdapter.notifyDataSetChanged()
        updateBottomText()
    }

    override fun initData() {
        super.initData()
        // The Owner is skipped; account ids are stored as strings, and every row starts
        // unselected.
        for (i in memberList.indices) {
            val item = ContactItemBean(memberList[i].accountName)
            item.accountId = memberList[i].accountId.toString()
            item.avatarUrl = memberList[i].avatarurl
            item.select = false
            if (memberList[i].role != "Owner") {
                contactList.add(item)
            }
        }
        refreshAdapter()
    }

    /**
     * If several rows were flagged, the last one wins; with no row selected, the request is sent
     * with an empty account id.
     */
    override fun submit() {
        super.submit()
        var accountId = ""
        for (i in contactList.indices) {
            if (contactList[i].select) {
                accountId = contactList[i].accountId
            }
        }
        changeGroupOwner(accountId)
    }

    /**
     * Replaces contactList with the API's list, marking and preselecting members whose
     * isChatGroupMember is 1; the loader stays up 500 ms after the response, and failure or null
     * data leaves the list as it was.
     */
    private fun getUnJoinMember() {
        lifecycleScope.launch {
            showLoading()
            val resultDto = ChatGroupApiImpl.getUnJoinGroupMemberList(groupId)
            delay(500L)
            hideLoading()
            if (resultDto.code == ResultCode.SUCCESS.name) {
                if (resultDto.data != null) {
                    val memberList = resultDto.data!!
                    contactList.clear()
                    for (i in memberList.indices) {
                        val item = ContactItemBean(memberList[i].accountName)
                        item.accountId = memberList[i].accountId.toString()
                        item.avatarUrl = memberList[i].avatarurl
                        item.inGroup = memberList[i].isChatGroupMember == 1
                        item.select = memberList[i].isChatGroupMember == 1
                        contactList.add(item)
                    }
                    refreshAdapter()
                }
            }
        }
    }

    /**
     * On success the server message is shown, RESULT_OK is set and the screen closes; otherwise
     * only the message is shown and the picker stays open.
     */
    private fun changeGroupOwner(accountId: String) {
        lifecycleScope.launch {
            showLoading()
            val params = ChangeGroupOwnerParams(groupId, accountId)
            val resultDto = ChatGroupApiImpl.changeGroupOwner(params)
            hideLoading()
            if (resultDto.code.equals(ResultCode.SUCCESS.name)){
                ToastUtil.toastShortMessage(resultDto.message)
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                ToastUtil.toastShortMessage(resultDto.message)
            }
        }
    }

    /**
     * Clears every select flag and returns the index of the last row that had one, or -1 if none
     * did; onItemClickListener uses only the clearing.
     */
    private fun getSelectItem(): Int {
        val total = contactList.size
        var selectPosition = -1
        for (i in 0 until total) {
            if (contactList[i].select) {
                contactList[i].select = false
                selectPosition = i
            }
        }
        return selectPosition
    }
}
