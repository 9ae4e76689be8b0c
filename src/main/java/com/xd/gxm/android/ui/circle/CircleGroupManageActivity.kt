/*
 * Shows the chat groups bound to one circle and lets the user unbind groups, bind more up to five,
 * and toggle automatic joining. initData reads circleId from the intent and calls loadData.
 * loadData fetches a ChatGroupInfoEntity, which then becomes the shared state: the adapter shows
 * its chatgroupList, the switch reflects its isAutoJoinChatgroup, and its circleId is what the
 * unbind and auto-join requests send. New groups come from CircleGroupSelectActivity, whose
 * returned JSON is appended to that same list. Every network call runs in lifecycleScope on the
 * main dispatcher behind a loading indicator.
 */
package com.xd.gxm.android.ui.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleGroupManageBinding
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.ChatGroupEntity
import com.xd.gxm.api.response.ChatGroupInfoEntity
import com.xd.gxm.api.response.PostChatGroupAutoJoinEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CircleGroupManageActivity : BaseActivity<ActivityCircleGroupManageBinding>() {

    /**
     * Taken from the "circleId" extra and stays 0 when that extra is absent; it is used only for
     * the list request.
     */
    private var circleId: Long = 0

    /**
     * Holds the latest server response and is replaced on every successful load. Adding and
     * unbinding change its list in place, so the adapter, the title count and the JSON sent to the
     * picker all come from one list.
     */
    private var chatGroupInfoEntity: ChatGroupInfoEntity = ChatGroupInfoEntity()

    private val mAdapter: BaseQuickAdapter<ChatGroupEntity, BaseViewHolder> =
        object : BaseQuickAdapter<ChatGroupEntity, BaseViewHolder>(
            R.layout.item_circle_group_manage, null
        ) {
            // Binds one group row: the avatar is loaded with Glide, then the name and the member
            // count with the 人 suffix are set, so 12 becomes "12人".
            override fun convert(holder: BaseViewHolder, item: ChatGroupEntity) {
                val groupAvatar = holder.getView<ImageView>(R.id.group_avatar)
                Glide.with(groupAvatar)
                    .load(item.faceUrl)
                    .centerCrop()
                    .into(groupAvatar)
                holder.setText(R.id.group_name, item.name)
                holder.setText(R.id.group_number, "${item.chatMemberCount}人")

                val relieveButton = holder.getView<View>(R.id.relieve_button)

                // The click passes the position the row had when it was bound, and unBindChatGroup
                // removes that index from the local list after the server confirms.
                relieveButton.setOnClickListener {
                    unBindChatGroup(item, holder.layoutPosition)
                }

                val listItem = holder.getView<View>(R.id.list_item)
                val layoutParams = listItem.layoutParams as RecyclerView.LayoutParams
                // The first row gets a 10dp top margin and every later row 5dp, so the gap above
                // the list is larger than the gap between rows.
                if (holder.layoutPosition == 0) {
                    layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()
                } else {
                    layoutParams.topMargin = PixelUtil.dp2Px(5f).toInt()
                }
            }
        }

    /**
     * Receives the picker's result; only RESULT_OK with a "paramsJson" extra is handled, and
     * anything else leaves the list unchanged.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                //获取返回回来的json
                val data = result.data
                if (data?.hasExtra("paramsJson") == true) {
                    val paramsJson = data.getStringExtra("paramsJson")
                    val gson = Gson()
                    val chatGroupEntity = gson.fromJson(
                        paramsJson,
                        ChatGroupEntity::class.java
                    )
                    // The parsed group is appended to the shared list, then the adapter is reset
                    // from it and the title is recomputed, for example from 群聊列表2/5 to 群聊列表3/5.
                    chatGroupInfoEntity.chatgroupList.add(chatGroupEntity)
                    mAdapter.setList(chatGroupInfoEntity.chatgroupList)
                    val titleTips = "群聊列表" + mAdapter.data.size + "/5"
                    binding.recycleViewTitle.text = titleTips
                }
            }
        }

    override fun initView() {
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBack {
                finish()
            }
            .setNavigationTitle("群聊管理")
            .setNavigationBackgroundResource(R.color.transparent)

        //禁止加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reloads the whole list from the server.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this@CircleGroupManageActivity)
        binding.recyclerView.adapter = mAdapter
        binding.addChatGroup.setOnClickListener {
            // The five-group limit is checked against the adapter's count: with 4 groups the
            // picker opens, and with 5 a toast is shown instead.
            if (mAdapter.data.size < 5) {
                // Every group already bound is flagged isAdd before the whole info entity is
                // serialized into the picker's "paramsJson" extra.
                chatGroupInfoEntity.chatgroupList.forEachIndexed { index, _ ->
                    chatGroupInfoEntity.chatgroupList[index].isAdd = true
                }
                val intent = Intent(this, CircleGroupSelectActivity::class.java)
                intent.putExtra("paramsJson", Gson().toJson(chatGroupInfoEntity))
                startActivity.launch(intent)
            } else {
                ToastUtil.toastShortMessage("最多绑定5个群聊")
            }
        }
    }

    override fun initData() {
        if (intent.hasExtra("circleId")) {
            circleId = intent.getLongExtra("circleId", 0)
        }
        loadData()

        // Set after loadData has launched; the coroutine later sets isUseEmpty, so the empty
        // layout appears only when the list is empty.
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    fun loadData() {
        // Shows a skeleton over the list, then fetches the groups; emptyView gets the response
        // code and a retry action that calls loadData again.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            binding.emptyView.showSkeleton(
                binding.recyclerView,
                0,
                R.layout.item_circle_group_add_skeleton
            )
            val dataResult = CircleApiImpl.getChatGroupList(circleId)
            binding.emptyView.setResponseCode(dataResult.code) {
                loadData()
            }
            // The 300 ms delay comes before the loading indicator is hidden, and it is used the
            // same way in all three request methods.
            delay(300)
            hideLoading()
            binding.refreshLayout.finishRefresh()
            if (dataResult.code == ResultCode.SUCCESS.name) {
                if (dataResult.data != null) {
                    // On success with data, the response replaces the shared entity and the
                    // adapter list together, so later adds and unbinds edit what is on screen.
                    chatGroupInfoEntity = dataResult.data!!
                    mAdapter.setList(dataResult.data!!.chatgroupList)
                    // On the first load the switch is set before any listener exists, so showing
                    // the server value does not send an update request.
                    binding.autoJoin.isChecked = dataResult.data!!.isAutoJoinChatgroup == 1
                    val titleTips = "群聊列表" + mAdapter.data.size + "/5"
                    binding.recycleViewTitle.text = titleTips
                    binding.autoJoin.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            // Checked maps to 1 and unchecked maps to 0 in the request body.
                            updateIsAutoJoinChatGroup(1)
                        } else {
                            updateIsAutoJoinChatGroup(0)
                        }
                    }
                }

            } else {
                ToastUtil.toastShortMessage(dataResult.message)
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            //列表为空时才显示空布局
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
        }

    }

    /**
     * Asks the server to unbind one group from the entity's circleId. Only on success is the row
     * at position removed from the shared list, the adapter reset and the title updated. On
     * failure the list stays as it is and the server message is shown.
     */
    private fun unBindChatGroup(chatGroupEntity: ChatGroupEntity, position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val dataResult = CircleApiImpl.removeCircleChatgroupBind(
                chatGroupInfoEntity.circleId,
                chatGroupEntity.groupId
            )
            delay(300)
            hideLoading()
            if (dataResult.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(dataResult.message)
                chatGroupInfoEntity.chatgroupList.removeAt(position)
                mAdapter.setList(chatGroupInfoEntity.chatgroupList)
                val titleTips = "群聊列表" + mAdapter.data.size + "/5"
                binding.recycleViewTitle.text = titleTips
            } else {
                ToastUtil.toastShortMessage(dataResult.message)
            }
        }
    }

    /**
     * Sends the new auto-join flag for the entity's circleId. Both outcomes only show the server
     * message, and the switch keeps the user's new state either way.
     */
    private fun updateIsAutoJoinChatGroup(isAutoJoin: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val dataResult = CircleApiImpl.updateIsAutoJoinChatgroup(
                PostChatGroupAutoJoinEntity(
                    chatGroupInfoEntity.circleId,
                    isAutoJoin
                )
            )
            delay(300)
            hideLoading()
            if (dataResult.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(dataResult.message)

            } else {
                ToastUtil.toastShortMessage(dataResult.message)
            }
        }
    }

}
