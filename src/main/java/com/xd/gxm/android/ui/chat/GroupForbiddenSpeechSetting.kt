/*
 * Shows and edits a group's mute settings. loadData fetches the group detail by conversation id
 * and uses it to fill memberList, a switch for the group-wide mute flag, and a five-column grid of
 * members whose muteTime is nonzero, followed by placeholder tiles. Toggling the switch sends the
 * new flag through onModifyGroupBaseInfo, which reloads everything on success. The placeholder
 * tiles hand the full member list and an add or remove action to MemberManager, which opens
 * GroupAddMuteActivity. When a child screen returns RESULT_OK, this screen passes RESULT_OK back
 * and closes.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityForbiddenSpeechSettingBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.ModifyGroupBaseInfoRequestEntity
import com.xd.gxm.api.response.ChatGroupDetailRespose
import com.xd.gxm.api.response.MemberListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class GroupForbiddenSpeechSetting : BaseActivity<ActivityForbiddenSpeechSettingBinding>() {
    /**
     * Holds the full member list from the last successful load, not just the muted ones. It is
     * passed to MemberManager when a placeholder tile is tapped, and those tiles only exist after
     * loadData has set it.
     */
    private var memberList: List<MemberListItem> = ArrayList()

    private val mAdapter: BaseQuickAdapter<MemberListItem, BaseViewHolder> = object :
        BaseQuickAdapter<MemberListItem, BaseViewHolder>(R.layout.item_circle_member_avatar) {
        override fun convert(holder: BaseViewHolder, item: MemberListItem) {
            val imageView: RoundImageView = holder.getView(R.id.item_circle_member_avatar)
            holder.setText(R.id.item_circle_member_name, item.accountName)
            // Cancels any pending Glide request on this recycled view, so a member avatar still
            // loading cannot land on a placeholder tile.
            Glide.with(imageView).clear(imageView)
            // Placeholder rows are recognised by accountId -1 together with the exact name text
            // set in loadData. Changing either value there breaks the match here.
            if (item.accountId == -1 && item.accountName == "添加成员") {
                imageView.background = ContextCompat.getDrawable(context, R.mipmap.group_member_add)
                imageView.setOnClickListener {
                    MemberManager.setGroupId(toConversationId).setMemberList(memberList)
                        .setAction(ACTION.ADD_MUTE)
                        .go(context, GroupAddMuteActivity::class.java)
                }
            } else if (item.accountId == -1 && item.accountName == "删除成员") {
                imageView.background = ContextCompat.getDrawable(context, R.mipmap.group_member_sub)
                imageView.setOnClickListener {
                    MemberManager.setGroupId(toConversationId).setMemberList(memberList)
                        .setAction(ACTION.REMOVE_MUTE)
                        .go(context, GroupAddMuteActivity::class.java)
                }
            } else {
                // A recycled view may have been a placeholder tile, so its icon background and
                // click action are cleared before the avatar is loaded.
                imageView.background = null
                imageView.setOnClickListener(null)
                Glide.with(imageView).load(item.avatarurl).centerCrop().into(imageView)
            }
        }
    }

    /**
     * Holds the group conversation id read from the "ParamsJson" extra. It stays empty until
     * initView runs.
     */
    private var toConversationId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("禁言设置")
            .setNavigationBack{finish()}
    }

    override fun initView() {
        if (intent.hasExtra("ParamsJson")) {
            // The extra is used as the conversation id as-is, without any parsing.
            toConversationId = intent.getStringExtra("ParamsJson")!!
            loadData()
        }
        binding.recycleView.layoutManager = object: GridLayoutManager(this, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recycleView.adapter = mAdapter
    }

    private fun loadData () {
        lifecycleScope.launch {
            showLoading()
            val response = ChatGroupApiImpl.getChatGroupDetail(toConversationId)
            // Success means the response code string equals the enum constant's name. A successful
            // response with null data changes nothing on screen.
            if (response.code.equals(ResultCode.SUCCESS.name)) {
                if (response.data != null) {
                    val chatGroupDetailRespose = response.data
                    memberList = chatGroupDetailRespose!!.memberList
                    // The switch is checked only when isMute is 1; any other value shows it
                    // unchecked.
                    chatGroupDetailRespose.chatGroupManager.isMute.also {
                        binding.isMain.isChecked = it == 1
                    }
                    // The listener is replaced on every load. By the time the click runs, the
                    // switch has already toggled, so the request carries the new state.
                    binding.isMain.setOnClickListener {
                        onModifyGroupBaseInfo(
                            ModifyGroupBaseInfoRequestEntity(
                                conversationId = chatGroupDetailRespose.conversationId,
                                isMute = if (binding.isMain.isChecked) 1 else 0
                            )
                        )
                    }
                    // Example: of 6 members, 2 have a nonzero muteTime. The title then reads with
                    // count 2, and the grid shows those 2 avatars, then the add tile, then the
                    // remove tile.
                    var serialData: MutableList<MemberListItem> = ArrayList()
                    for (memberListItem in chatGroupDetailRespose.memberList) {
                        if (memberListItem.muteTime != 0L) {
                            serialData.add(memberListItem)
                        }
                    }
                    // The count is taken before the placeholders are appended, so it covers real
                    // muted members only.
                    var title = if(serialData.size > 0) "禁言成员（${serialData.size}）" else "禁言成员"
                    // With no muted members, only the add tile is appended, so no remove action is
                    // offered.
                    if (serialData.size == 0) {
                        MemberListItem().apply {
                            accountId = -1;accountName = "添加成员"; serialData.add(this)
                        }
                    } else {
                        MemberListItem().apply {
                            accountId = -1;
                            accountName = "添加成员"
                            serialData.add(this)
                        }
                        MemberListItem().apply {
                            accountId = -1;
                            accountName = "删除成员";
                            serialData.add(this)
                        }
                    }
                    mAdapter.setList(serialData)
                    binding.title.text = title
                }
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
            hideLoading()
        }
    }

    /**
     * On success, the server message is shown and loadData runs again, so the switch and the grid
     * reflect what the server now holds. On failure, only the message is shown.
     */
    private fun onModifyGroupBaseInfo(params: ModifyGroupBaseInfoRequestEntity) {
        lifecycleScope.launch {
            showLoading()
            val response = ChatGroupApiImpl.modifyGroupBaseInfo(params)
            if (response.code.equals(ResultCode.SUCCESS.name)) {
                hideLoading()
                ToastUtil.toastShortMessage(response.message)
                loadData()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

    /**
     * Any child screen that returns RESULT_OK closes this one and forwards RESULT_OK to its
     * caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
