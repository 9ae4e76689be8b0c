/*
 * Shows a chat group's settings screen and lets the user edit it: it loads the group detail from
 * ChatGroupApiImpl, fills a five-column grid of member avatars, and wires up the name, nickname,
 * announcement, pinning, reminder, clear-history, report and quit actions. Each text edit opens
 * another activity through the one shared result launcher. The `type` field, set by the click
 * handler just before launch, tells the launcher callback which field the returned CONTENT belongs
 * to. Most successful server changes call loadData again, so the screen shows the server's state.
 * loadData also sets `role`, which decides which edit actions do anything.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter
import com.tencent.qcloud.tuicore.TUICore
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGroupInfoBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.impl.MessageApiImpl
import com.xd.gxm.api.request.ModifyGroupBaseInfoRequestEntity
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.response.ChatGroupDetailRespose
import com.xd.gxm.api.response.MemberListItem
import com.xd.gxm.api.response.ReminderMethodSettingParams
import com.xd.gxm.api.response.SetPinnedParams
import com.xd.gxm.api.response.SetRevcOptParams
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.parseAccountIdFromTimUserId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupInfoActivity : BaseActivity<ActivityGroupInfoBinding>() {
    /**
     * toConversationId and groupId are both read from the "group_id" extra. toConversationId goes
     * to conversation-level calls, and groupId goes to the group-detail and IM group calls.
     */
    private var toConversationId = ""
    private var groupId = ""
    private var accountId: String = ""
    /**
     * Selects the branch of the launcher callback: 1 means group name, 2 means my nickname in the
     * group, 3 means the announcement. Any click handler that launches an editor must set it
     * first.
     */
    private var type = 1
    /**
     * Filled by loadData from the server. The checks below compare it with "Owner", "Admin" and
     * "Member". It stays empty until the first load finishes, so until then the group-name check
     * `role != "Member"` passes.
     */
    private var role = ""
    /**
     * Holds the full member list from the server, not the trimmed list shown in the grid. The QR
     * code page and the member picker receive this full list.
     */
    var memberList: List<MemberListItem> = arrayListOf()
    /**
     * Used only to mirror the pin switch into the local conversation list, next to the server call
     * in onPinned.
     */
    private var presenter: FriendProfilePresenter = FriendProfilePresenter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationTitle("聊天信息")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                finish()
            }
    }

    override fun initView() {
        toConversationId = intent.getStringExtra("group_id").toString()
        // The grid has five columns and never scrolls by itself. Its size is bounded instead by
        // the trimmed list that loadData supplies.
        val layoutManager = object : GridLayoutManager(this, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
            // Only Owner or Admin can open the announcement editor. For anyone else the click
            // changes `type` but launches nothing.
            noticeBox.setOnClickListener {
                type = 3
                if (role == "Owner" || role == "Admin") {
                    val intent = Intent(this@GroupInfoActivity, EditTextInputActivity::class.java)
                    intent.putExtra("TITLE", "群公告")
                    intent.putExtra("CONTENT", noticeText.text.toString())
                    intent.putExtra("TIP", "")
                    startActivity.launch(intent)
                }

            }
            groupName.setOnClickListener {
                type = 1
                if (role != "Member") {
                    val intent = Intent(this@GroupInfoActivity, EditNameActivity::class.java)
                    intent.putExtra("TITLE", "修改群聊名称")
                    intent.putExtra("CONTENT", groupName.text.toString())
                    intent.putExtra("TIP", "修改群聊名称后，将在群内通知其他成员")
                    startActivity.launch(intent)
                }


            }
            // Every role can edit its own nickname. The result is sent through
            // onModifyGroupBaseInfo, not through the IM SDK.
            nameCard.setOnClickListener {
                type = 2
                val intent = Intent(this@GroupInfoActivity, EditNameActivity::class.java)
                intent.putExtra("TITLE", "我在群里的昵称")
                intent.putExtra("CONTENT", nameCard.text.toString())
                intent.putExtra("TIP", "昵称修改后，只会在此群内显示，群内成员都可以看见。")
                startActivity.launch(intent)
            }
            // These pages return through the shared launcher. An OK result without a CONTENT extra
            // reaches the callback's else branch and reloads the group.
            manageGroup.setOnClickListener {
                val intent = Intent(this@GroupInfoActivity, GroupAdminActivity::class.java)
                startActivity.launch(
                    intent.putExtra(
                        "ParamsJson",
                        toConversationId
                    )
                )
            }
            seeMore.setOnClickListener {
                val intent = Intent(this@GroupInfoActivity, GroupMembersActivity::class.java)
                startActivity.launch(
                    intent.putExtra(
                        "ParamsJson",
                        toConversationId
                    )
                )
            }
            qrCode.setOnClickListener {
                val intent = Intent(this@GroupInfoActivity, GroupQrCodeActivity::class.java)
                // Serializes the full memberList as JSON, so the QR code page sees every member
                // and not only the 12 shown in the grid.
                val MemberListJson = Gson().toJson(memberList)
                intent.putExtra("MEMBER_LIST", MemberListJson)
                intent.putExtra("group_id", groupId)
                startActivity.launch(intent)
            }
            //置顶聊天
            isPinned.setOnClickListener {
                // The switch has already toggled when its click listener runs, so isChecked is the
                // new state. It is sent as "1" or "0" to the server and as a boolean to the local
                // conversation.
                onPinned(if (isPinned.isChecked) "1" else "0")
                presenter.setConversationTop(toConversationId, isPinned.isChecked)

            }
            //提醒方式设置
            reminderWay.setOnClickListener {
                // The reminder mode is sent as "shock" or "no". loadData turns it back into the
                // switch state by comparing with "shock".
                onReminderMethodSetting(if (reminderWay.isChecked) "shock" else "no")
            }


            clearMessage.setOnClickListener {

                // History is cleared by posting a TUICore event that carries the group id under
                // "groupId". The success toast and the reload follow at once, without waiting for
                // any reply from whoever handles the event.
                ConfirmDialog("确认清除聊天记录") {
                    showLoading()
                    val p = mutableMapOf<String, Any>()
                    p["groupId"] = toConversationId
                    TUICore.notifyEvent(
                        "eventGroup",
                        "eventSubKeyGroupClearMessage",
                        p
                    )
                    ToastUtil.toastShortMessage("清除成功")
                    hideLoading()
                    loadData()
                }.show(supportFragmentManager)
            }
            //举报
            chatReport.setOnClickListener {
                val intent = Intent(this@GroupInfoActivity, ReportActivity::class.java)
                intent.putExtra(
                    "paramsJson", Gson().toJson(
                        ReporJumpData(
                            toConversationId,
                            5
                        )
                    )
                )
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // See-more stays hidden until loadData knows whether the member count passes the grid
        // limit.
        if (intent.hasExtra("group_id")) {
            groupId = intent.getStringExtra("group_id").toString()
            binding.seeMore.visibility = View.GONE
            loadData()
        }

    }

    /**
     * Real members show their Glide-loaded avatar. Two action tiles, marked by accountId -1 and
     * their names, show add and remove icons that open the member picker.
     */
    private val mAdapter = object : BaseQuickAdapter<MemberListItem, BaseViewHolder>(R.layout.item_circle_member_avatar) {
        override fun convert(holder: BaseViewHolder, item: MemberListItem) {
            val avatar = holder.getView<RoundImageView>(R.id.item_circle_member_avatar)
            holder.setText(R.id.item_circle_member_name, item.accountName)
            // Holders are recycled, so any pending load is cleared first. Otherwise a late image
            // for an earlier member could land on an action tile.
            Glide.with(avatar).clear(avatar)
            if (item.accountId == -1 && item.accountName == "添加成员") {
                avatar.background = ContextCompat.getDrawable(context, R.mipmap.group_member_add)
                avatar.setOnClickListener {
                    // Passes the group id, the full member list and the action to
                    // GroupAddMemberActivity through the MemberManager builder.
                    MemberManager.setGroupId(groupId)
                        .setMemberList(memberList)
                        .setAction(ACTION.ADD_MEMBER)
                        .go(context, GroupAddMemberActivity::class.java)
                }
            } else if (item.accountId == -1 && item.accountName == "删除成员") {
                avatar.background = ContextCompat.getDrawable(context, R.mipmap.group_member_sub)
                avatar.setOnClickListener {
                    MemberManager.setGroupId(groupId)
                        .setMemberList(memberList)
                        .setAction(ACTION.REMOVE_MEMBER)
                        .go(context, GroupAddMemberActivity::class.java)
                }
            } else {
                // Resets the background and the click handler a recycled holder may still carry
                // from an action tile.
                avatar.background = null
                avatar.setOnClickListener(null)
                avatar.isClickable = false
                Glide.with(avatar).load(item.avatarurl).centerCrop().into(avatar)

            }
            val list = holder.getView<LinearLayout>(R.id.list_item)
            list.setOnClickListener {
                // An action tile has no profile; its avatar opens the picker.
                if (item.accountId == -1) return@setOnClickListener
                val bundle = Bundle()
                // Opens the member's profile with resume id 0, an empty post code and the friend
                // view type, so only the account id identifies the person.
                bundle.putLong(GXMConstants.Resume.RESUME_ID, 0L)
                bundle.putInt(GXMConstants.Account.ACCOUNT_ID, item.accountId)
                bundle.putString(GXMConstants.Post.POST_CODE, "")
                bundle.putInt(
                    GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                    GXMConstants.ContactActivityViewType.FRIEND_VIEW
                )
                val intent = Intent(this@GroupInfoActivity, FriendInformationActivity::class.java)
                intent.putExtra("paramsJson", bundle)
                startActivity(intent)
            }
        }
    }

    private fun loadData() {
        // Runs in lifecycleScope, so the request and the UI update are cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch {
            val result = ChatGroupApiImpl.getChatGroupDetail(groupId)
            // The UI is updated only after a further 500 ms wait, even when the response has
            // already arrived.
            delay(500L)
            if (result.code == ResultCode.SUCCESS.name) {
                if (result.data != null) {
                    val groupEntity = result.data as ChatGroupDetailRespose
                    role = groupEntity.role
                    // The logged-in IM user id is turned into this account id, which is later put
                    // into ModifyGroupBaseInfoRequestEntity.
                    accountId = parseAccountIdFromTimUserId(V2TIMManager.getInstance().loginUser).toString()
                    memberList = groupEntity.memberList
                    // This local copy shadows the field and is only the display list. The field
                    // above keeps the full list.
                    var memberList = groupEntity.memberList.toList()
                    Log.e("groupEntity", groupEntity.toString())
                    // With 14 members only the first 12 are shown and see-more appears. With 13
                    // members all 13 are shown and see-more stays hidden, because the test is size
                    // > 13 while the cut keeps 12.
                    if (memberList.size > 13) {
                        memberList = memberList.subList(0, 12)
                        binding.seeMore.visibility = View.VISIBLE
                    } else {
                        binding.seeMore.visibility = View.GONE
                    }
                    // An empty role adds no action tiles. Any other role gets the add tile, and
                    // every role except Member also gets the remove tile and the manage entry. For
                    // example, an Admin in a 20-member group sees 12 members plus 2 tiles, which
                    // makes three rows of five.
                    if (groupEntity.role != "") {
                        val addMemberData = MemberListItem()
                        addMemberData.accountId = -1
                        addMemberData.accountName = "添加成员"
                        memberList = memberList + addMemberData
                        if (groupEntity.role != "Member") {
                            binding.manageGroup.visibility = View.VISIBLE
                            val addMemberData = MemberListItem()
                            addMemberData.accountId = -1
                            addMemberData.accountName = "删除成员"
                            memberList = memberList + addMemberData
                        } else {
                            binding.manageGroup.visibility = View.GONE
                        }
                    }
                    // The Owner gets no quit button. Every other role sees the button relabelled
                    // "退出群聊", and it asks for confirmation before quitChatGroup.
                    if (groupEntity.role == "Owner") {
                        binding.add.visibility = View.GONE
                    } else {
                        binding.add.text = "退出群聊"
                        val add = binding.add
                        add.setOnClickListener {
                            ConfirmDialog("删除并退出后，将不再接收此群聊信息") {
                                quitChatGroup()
                            }.show(supportFragmentManager)
                        }

                    }

                    mAdapter.setList(memberList)
                    binding.groupName.text = groupEntity.name
                    binding.nameCard.text = groupEntity.nameCard
                    // isPinned 1 turns the switch on, and any other value turns it off.
                    binding.isPinned.isChecked = if (groupEntity.isPinned == 1) true else false
                    // An empty notification hides the text view. A non-empty one only sets the
                    // text and leaves visibility as it is.
                    if (groupEntity.notification == "") {
                        binding.noticeText.visibility = View.GONE
                    } else {
                        binding.noticeText.text = groupEntity.notification
                    }
                    binding.reminderWay.isChecked = groupEntity.reminderWay == "shock"
                }
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    /**
     * One launcher serves every editor and child page. Data with CONTENT is applied according to
     * `type`. Data without CONTENT but with RESULT_OK only reloads.
     */
    private val startActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.data != null && result.data!!.hasExtra("CONTENT")) {
            val s = result.data!!.getStringExtra("CONTENT").toString()
            // Empty returned text is ignored: no label changes, nothing is sent and nothing
            // reloads.
            if (!TextUtils.isEmpty(s)) {
                val params = ModifyGroupBaseInfoRequestEntity()
                params.accountId = accountId
                params.conversationId = toConversationId
                val v2TIMGroupInfo = V2TIMGroupInfo()
                v2TIMGroupInfo.groupID = groupId
                // Type 1 renames the group through the IM SDK and updates the label right away.
                // params is filled but not sent in this branch.
                when (type) {
                    1 -> {
                        binding.groupName.text = s
                        params.name = result.data!!.getStringExtra("CONTENT").toString()
                        v2TIMGroupInfo.groupName = result.data!!.getStringExtra("CONTENT").toString()
                        V2TIMManager.getGroupManager()
                            .setGroupInfo(v2TIMGroupInfo, object : V2TIMCallback {
                                override fun onSuccess() {
                                    finish()
                                }

                                override fun onError(i: Int, s: String?) {
                                    ToastUtil.toastShortMessage("操作失败")
                                }
                            })
                        // This closes the screen right after the rename request starts, without
                        // waiting for its callback.
                        finish()
                    }
                    // The nickname goes to the app server. onModifyGroupBaseInfo reloads the group
                    // when the change succeeds.
                    2 -> {
                        binding.nameCard.text = s
                        params.accountName = result.data!!.getStringExtra("CONTENT").toString()
                        onModifyGroupBaseInfo(params)
                    }
                    // The announcement view is shown or hidden to match the new text before the IM
                    // SDK call. The screen closes only if that call succeeds.
                    3 -> {
                        binding.noticeText.text = s
                        if (s == "") {
                            binding.noticeText.visibility = View.GONE
                        } else {
                            binding.noticeText.visibility = View.VISIBLE
                        }
                        params.introduction = result.data!!.getStringExtra("CONTENT").toString()
                        v2TIMGroupInfo.notification = result.data!!.getStringExtra("CONTENT").toString()
                        V2TIMManager.getGroupManager()
                            .setGroupInfo(v2TIMGroupInfo, object : V2TIMCallback {
                                override fun onSuccess() {
                                    finish()
                                }

                                override fun onError(i: Int, s: String?) {
                                    ToastUtil.toastShortMessage("操作失败")
                                }
                            })
                    }
                }
            }
        }else if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    /**
     * 置顶设置
     */
    private fun onPinned(isPinned: String) {
        // Shows loading, posts the pin flag, reloads on success and hides loading on both
        // branches.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val params = SetPinnedParams(toConversationId, isPinned)
            System.out.println("获取置顶传递参数，$params")
            val result = MessageApiImpl.setPinned(params)
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                loadData()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }

    /**
     * 免打扰设置
     */
    private fun onRevcOpt(revcOpt: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val params = SetRevcOptParams(toConversationId, revcOpt)
            val result = MessageApiImpl.setRevcOpt(params)
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                loadData()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }

    private fun onReminderMethodSetting(reminderWay: String) {
        // Unlike onPinned, this shows no loading indicator while the request runs.
        lifecycleScope.launch(Dispatchers.Main) {
            val params = ReminderMethodSettingParams(toConversationId, reminderWay)
            val result = MessageApiImpl.reminderMethodSetting(params)
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                loadData()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    /**
     * 修改群会话主要信息
     */
    private fun onModifyGroupBaseInfo(params: ModifyGroupBaseInfoRequestEntity) {
        // Loading is hidden before the result is checked, so it clears on both success and
        // failure.
        lifecycleScope.launch {
            showLoading()
            System.out.println("修改群聊传递参数，$params")
            val result = ChatGroupApiImpl.modifyGroupBaseInfo(params)
            hideLoading()
            if (result.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(result.message)
                loadData()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    fun quitChatGroup() {
        // Leaves the group through the IM SDK. Success closes the screen, and failure only shows a
        // toast.
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                finish()
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.toastShortMessage("操作失败")
            }
        })
    }

    private fun onLoading() {
        lifecycleScope.launch {
            showLoading()
            delay(1000)
            hideLoading()
            ToastUtil.toastShortMessage("操作成功")
        }
    }

    /**
     * An OK result whose data is missing or lacks CONTENT closes this screen. Results that carry
     * CONTENT are left to the launcher callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null || !data.hasExtra("CONTENT")) {
                finish()
            }
        }
    }


}
