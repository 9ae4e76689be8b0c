/*
 * Shows a paged list of resumes received for one post, filtered by a status taken from the
 * fragment arguments. `loadData` fetches one page at a time from `PostApiImpl`, and the shared
 * `page` counter decides whether the adapter's list is replaced or extended. Pull to refresh,
 * returning to the screen, a successful result from `startActivity` and a successful suitability
 * change all reset `page` to 0 and reload; load-more moves it forward. Each row can flip its
 * suitability flag after a confirm dialog, which posts the change and reloads. Its chat button
 * sends a greeting through the IM SDK, and only once that send succeeds does it open the
 * one-to-one chat screen via `TUICore`.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.ResumeRejectDialog
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.BossUpDateStatus
import com.xd.gxm.api.response.DeliveryListItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.getTimUserIdByAccountId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The no-argument constructor is what the system calls when it re-creates the fragment, so all
 * inputs must come from the arguments bundle rather than from fields.
 */
class UserReceivedResumeFragment() :
    BaseFragment<PublicFragmentBinding>() {
    // The inputs travel in the arguments, so the page is the same when the system makes it again.
    constructor(status: Int, postCode: String) : this() {
        arguments = bundleOf("status" to status, "postCode" to postCode)
    }
    private var deliveryId: Long = 0
    private var page: Int = 0
    private val limit: Int = 10
    /**
     * Read from the arguments on every access; `requireArguments` throws if the fragment was made
     * without a bundle, and the `!!` throws if the key is absent.
     */
    private val postCode get() = requireArguments().getString("postCode")!!
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }


    /**
     * Registered during field initialisation, because a launcher must be registered before the
     * fragment is created; any `RESULT_OK` result restarts the list from the first page.
     */
    private val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                println("接收回调")
                page = 0
                loadData()
            }
        }

    /**
     * A stored status of 60 is sent as status 0 with `suitable` 0; any other status is sent
     * unchanged with `suitable` -1. For example, 60 gives (0, 0) and 10 gives (10, -1).
     */
    private val status get() = requireArguments().getInt("status").let { if (it == 60) 0 else it }
    private val suitable get() = if (requireArguments().getInt("status") == 60) 0 else -1

    override fun initView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        // Refresh always restarts at page 0, so the adapter list is replaced rather than appended.
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before loading; `loadData` steps it back if the request fails.
            page++
            loadData()
        }
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    override fun initData() {}

    /**
     * Reloads the first page every time the fragment becomes visible, for instance after coming
     * back from the chat screen.
     */
    override fun onResume() {
        super.onResume()
        page = 0
        loadData()
    }

    /**
     * Requests rows starting at offset `page * limit`, so page 2 asks for rows 20 to 29. Page 0
     * replaces the list and later pages append, and on failure the page is decremented so the next
     * load-more asks for the same page again.
     */
    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            println("收到简历 参数${status}-${postCode}-${suitable}")
            val entity = PostApiImpl().deliverybossGetPostDeliveryList(
                postCode,
                status,
                page * limit,
                limit,
                suitable
            )
            println("收到简历${entity}")
            if (entity.code == ResultCode.SUCCESS.name) {
                if (page == 0) {
                    mAdapter.setList(entity.data)
                } else {
                    entity.data?.let { mAdapter.addData(it) }
                }
            } else {
                if (page > 0) page--
                ToastUtil.toastShortMessage(entity.message)
            }
            hideLoading()
            // Both indicators are finished whichever gesture started the load, each after a 1000
            // ms delay.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only when the adapter holds no rows after this load.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
        }
    }

    /**
     * Sends the delivery id with the new suitable value (0 or 1 from the row's dialog). On success
     * the list reloads from page 0 so rows show the updated flag; the server message is toasted in
     * both cases.
     */
    private fun onNoSuitable(deliveryId: Long, status: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val bossStatus = BossUpDateStatus(
                deliveryId,
                status
            )
            showLoading()
            val entity = PostApiImpl().bossUpdateResumeNoSuitable(bossStatus)
            println("改变状态传递参数${bossStatus}")
            println("改变状态${entity}")
            if (entity.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(entity.message)
                page = 0
                loadData()
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            hideLoading()
        }
    }

    /**
     * Built when the fragment object is constructed, so it already exists when `initView` attaches
     * it to the list.
     */
    private val mAdapter =
        object : BaseQuickAdapter<DeliveryListItem, BaseViewHolder>(
            R.layout.item_received_resume
        ) {
            override fun convert(holder: BaseViewHolder, item: DeliveryListItem) {
                holder.getView<TextView>(R.id.resume_user_name).text = item.name
                val avatar = holder.getView<ImageView>(R.id.resume_user_avatar)
                Glide.with(avatar)
                    .load(item.avatarurl).centerCrop().into(avatar)
                val workSex = holder.getView<ImageView>(R.id.work_sex)
                // A gender of 1 shows the man icon; every other value, null included, shows the
                // woman icon.
                if (item.gender == 1) {
                    workSex.setBackgroundResource(R.mipmap.man_icon)
                } else {
                    workSex.setBackgroundResource(R.mipmap.woman)
                }
                holder.getView<TextView>(R.id.city).text = item.hkInArea2Name
                holder.getView<TextView>(R.id.work_year).text =
                    "${item.workYear}年"
                holder.getView<TextView>(R.id.edu).text =
                    item.eduName
                holder.getView<TextView>(R.id.salary).text =
                    "${item.minSalary}-${item.maxSalary}"
                holder.getView<TextView>(R.id.resume_content).text =
                    item.selfValuation
                holder.getView<TextView>(R.id.resume_date).text =
                    "${item.createTime} 应聘${item.postName}"
                val listItem = holder.getView<View>(R.id.list_item)
                val layoutParams = listItem.layoutParams as RecyclerView.LayoutParams
                // The first row gets a 10 dp top margin and every other row 1 dp. The params are
                // written back so the view applies the new margin.
                if (holder.layoutPosition == 0) {
                    layoutParams.topMargin = PixelUtil.dp2Px(10F).toInt()
                } else {
                    layoutParams.topMargin = PixelUtil.dp2Px(1F).toInt()
                }
                listItem.layoutParams = layoutParams

                // Tags are set only when present.
                if (item.skillTag != null) {
                    holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTag)
                }

                val rejectBtn = holder.getView<TextView>(R.id.resume_reject_btn)
                rejectBtn.setOnClickListener {
                    ResumeRejectDialog {
                    }.show(parentFragmentManager)
                }

                // A `suitable` of 1 labels the button for marking the resume unsuitable; any other
                // value labels it for cancelling that mark.
                if (item.suitable == 1) {
                    holder.getView<TextView>(R.id.resume_reject_btn).text =
                        "不合适"
                } else {
                    holder.getView<TextView>(R.id.resume_reject_btn).text =
                        "取消不合适"
                }
                // The chat label is set only for status 10 or 15; for any other status the text is
                // left unchanged.
                if (item.status == 10) {
                    holder.getView<TextView>(R.id.resume_chat_btn).text = "立即沟通"
                } else if (item.status == 15) {
                    holder.getView<TextView>(R.id.resume_chat_btn).text = "沟通中"
                }

                rejectBtn.setOnClickListener {
                    // The value sent is the opposite of the current flag: 1 sends 0, anything else
                    // sends 1.
                    if (item.suitable == 1) {
                        ConfirmDialog("确认标记为不合适？") {
                            onNoSuitable(item.deliveryId, 0)
                        }.show(parentFragmentManager)
                    } else {
                        ConfirmDialog("确认标记为合适？") {
                            onNoSuitable(item.deliveryId, 1)
                        }.show(parentFragmentManager)
                    }
                }
                val chatBtn = holder.getView<TextView>(R.id.resume_chat_btn)
                // The IM user id is derived from the worker's account id, both for the send and
                // for the chat screen's `chatId`.
                chatBtn.setOnClickListener { view ->
                    //不管什么状态直接发消息
                    V2TIMManager.getInstance().sendC2CTextMessage(
                        "你好!",
                        getTimUserIdByAccountId(item.workerId),
                        object : V2TIMValueCallback<V2TIMMessage?> {
                            // The chat screen opens only after the greeting is sent, as a
                            // one-to-one chat (`chatType` 1) titled with the candidate's name.
                            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                ToastUtil.toastShortMessage("发送成功")
                                val bundle = Bundle()
                                bundle.putInt("chatType", 1)
                                bundle.putString("chatId", getTimUserIdByAccountId(item.workerId))
                                bundle.putString(
                                    "chatName",
                                    item.name
                                )
                                bundle.putBoolean("isTopChat", false)
                                TUICore.startActivity("TUIC2CChatActivity", bundle)
                            }

                            // On a send error only a toast is shown, and the chat screen is not
                            // opened.
                            override fun onError(code: Int, desc: String) {
                                ToastUtil.toastShortMessage("发送失败，请稍后尝试")
                            }
                        }
                    )
                }
            }
        }

}
