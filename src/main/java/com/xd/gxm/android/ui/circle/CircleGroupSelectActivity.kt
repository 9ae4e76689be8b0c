/*
 * Lists chat groups not yet bound to a circle and lets the user bind one of them to the circle
 * described by the launch extra. initData parses the "paramsJson" extra into chatGroupInfoEntity.
 * loadData then fetches the unbound group list and appends the groups carried in that extra.
 * Tapping a row not marked as added calls bindChatGroup, which sends the circle id and group id,
 * returns the chosen group with RESULT_OK and closes the screen. Both requests run in
 * lifecycleScope on the main dispatcher, so they are cancelled when the activity is destroyed.
 */
package com.xd.gxm.android.ui.circle

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleGroupSelectBinding
import com.xd.gxm.android.ui.chat.GroupCreateActivity
import com.xd.gxm.android.ui.chat.MemberManager
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.ChatGroupEntity
import com.xd.gxm.api.response.ChatGroupInfoEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//圈子聊天群选择
class CircleGroupSelectActivity : BaseActivity<ActivityCircleGroupSelectBinding>() {

    /**
     * Stays an empty entity when no "paramsJson" extra arrives; its circleId is sent by
     * bindChatGroup and its chatgroupList is appended after each load.
     */
    private var chatGroupInfoEntity: ChatGroupInfoEntity = ChatGroupInfoEntity()

    override fun initView() {
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBack {
                finish()
            }
            .setNavigationTitle("选择群聊")
            .setNavigationBackgroundResource(R.color.transparent)

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

    }

    override fun initData() {
        if (intent.hasExtra("paramsJson")) {
            val paramsJson = intent.getStringExtra("paramsJson").toString()
            // Parsed before the first loadData call so that circleId and chatgroupList are already
            // filled when the list is built.
            chatGroupInfoEntity = Gson().fromJson(paramsJson, ChatGroupInfoEntity::class.java)
        }

        binding.createChatGroup.setOnClickListener {
            MemberManager.setGroupId("").setAction(MemberManager.Companion.ACTION.CREATE_GROUP).go(this, GroupCreateActivity::class.java)
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        loadData()
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // Skeleton rows cover the list while the request runs; setResponseCode then sets the
            // empty or error state and wires a retry that calls loadData again.
            binding.emptyView.showSkeleton(binding.recyclerView, 0, R.layout.item_circle_group_manage_skeleton)
            var response = CircleApiImpl.getNotBindCircleChatGroupList()
            binding.emptyView.setResponseCode(response.code) {
                loadData()
            }
            binding.refreshLayout.finishRefresh()
            // Holds the loading indicator for 300 ms after the response arrives before hiding it.
            delay(300)
            hideLoading()
            if (response.code == ResultCode.SUCCESS.name) {
                if (response.data != null) {
                    println("选择群聊数据" + response.data!!)
                    // setList replaces all rows before the extra's groups are appended, so
                    // repeated refreshes do not pile up duplicates; for example, 3 server groups
                    // plus 2 from the extra give 5 rows each time.
                    mAdapter.setList(response.data)
                    mAdapter.addData(chatGroupInfoEntity.chatgroupList)
                }
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

    private val mAdapter = object : BaseQuickAdapter<ChatGroupEntity, BaseViewHolder>(R.layout.item_circle_group_add) {
        override fun convert(holder: BaseViewHolder, item: ChatGroupEntity) {
            holder.setVisible(R.id.relieve_img, true)
            val avatar = holder.getView<ImageView>(R.id.group_avatar)
            Glide.with(avatar).load(item.faceUrl).centerCrop().into(avatar)
            holder.setText(R.id.group_name, item.name)
            holder.setText(R.id.group_number, "${item.chatMemberCount}人")

            // Added groups are dimmed to 0.6 alpha with the badge shown and their click listener
            // cleared; the else branch resets alpha to 1 and the listener because recycled views
            // would otherwise keep the previous item's state.
            if (item.isAdd) {
                holder.setVisible(R.id.group_add, true)
                holder.getView<View>(R.id.group_avatar).alpha = 0.6f
                holder.getView<View>(R.id.group_name).alpha = 0.6f
                holder.getView<View>(R.id.group_number).alpha = 0.6f
                holder.getView<View>(R.id.group_add).alpha = 0.6f
                holder.getView<View>(R.id.list_item).setOnClickListener(null)
            } else {
                holder.setVisible(R.id.group_add, false)
                holder.getView<View>(R.id.group_avatar).alpha = 1.0f
                holder.getView<View>(R.id.group_name).alpha = 1.0f
                holder.getView<View>(R.id.group_number).alpha = 1.0f
                holder.getView<View>(R.id.group_add).alpha = 1.0f
                holder.getView<View>(R.id.list_item).setOnClickListener {
                    bindChatGroup(item)
                }
            }

            val layoutParams = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
            // Only the top row gets a 10 dp top margin; every other row gets 5 dp.
            if (holder.layoutPosition == 0) {
                layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()
            } else {
                layoutParams.topMargin = PixelUtil.dp2Px(5f).toInt()
            }
        }
    }

    //绑定群聊
    private fun bindChatGroup(chatGroupEntity: ChatGroupEntity) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // If no extra was passed, the default entity's circleId is what gets sent.
            var response = CircleApiImpl.circleChatgroupBind(circleId = chatGroupInfoEntity.circleId, groupId = chatGroupEntity.groupId)
            delay(300)
            hideLoading()
            if (response.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(response.message)
                // The bound group goes back as JSON under the same "paramsJson" key this screen
                // reads on launch.
                setResult(RESULT_OK, Intent().putExtra("paramsJson", Gson().toJson(chatGroupEntity)))
                finish()
            } else {
                // On failure the screen stays open, so another group can be chosen.
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

}
