/*
 * Shows a pull-to-refresh list of friend requests in one of two modes, chosen by the integer
 * stored in the fragment arguments. initView wires the refresh layout to loadData, which fetches
 * the list and hands it to the inline adapter. In mode 1 each row offers agree and reject buttons
 * that call onOprateApply, which posts the decision and then runs loadData again. In any other
 * mode each row shows a read-only state button instead, and only accepted requests get a click
 * action that opens a chat.
 */
package com.xd.gxm.android.ui.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.response.AppApplyListItemData
import com.xd.gxm.util.getTimUserIdByAccountId
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FriendRequestFragment() :
    BaseFragment<PublicFragmentBinding>() {
    // The type travels in the arguments, so the page is the same when the system makes it again.
    constructor(applicationType: Int) : this() {
        arguments = bundleOf("applicationType" to applicationType)
    }
    /**
     * Read on every call rather than cached, so it throws if the fragment was built with the
     * no-arg constructor and no arguments were set.
     */
    val applicationType get() = requireArguments().getInt("applicationType")

    /**
     * Holds the last successful response only; the adapter gets its rows from setList and never
     * reads this field.
     */
    private var gxmUserDataList: List<AppApplyListItemData>? = null
    private var page = 0
    /**
     * Compared with the response size to decide whether load-more stays enabled.
     */
    private val limit: Int = 10
    /**
     * The adapter is created with the fragment, and its bind code reads applicationType and calls
     * onOprateApply from this fragment.
     */
    private val mAdapter = object : BaseQuickAdapter<AppApplyListItemData, BaseViewHolder>(
        R.layout.item_contact_friend_request,
        null
    ) {
        // Rows are recycled, so every view whose visibility, text or listener differs between
        // items is set on each bind rather than only in some branches.
        override fun convert(holder: BaseViewHolder, item: AppApplyListItemData) {
            holder.setText(R.id.item_friend_name, "好友申请：${item.accountName}")
            holder.setText(R.id.item_friend_info, item.accountLabel)
            holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTags)
            val itemFriendAvatar: RoundImageView = holder.getView(R.id.item_friend_avatar)
            Glide.with(context).load(item.accountAvatarUrl).centerCrop().into(itemFriendAvatar)

            val itemFriendType = holder.getView<TextView>(R.id.item_friend_type)
            // Made visible first so a row recycled from an item with mutualType 0 shows its tag
            // again; each of values 1 to 3 then sets its own text and background.
            itemFriendType.visibility = View.VISIBLE
            when (item.mutualType) {
                1 -> {
                    itemFriendType.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.button_orange_linear_r8
                    )
                    itemFriendType.text = "同行"
                }

                2 -> {
                    itemFriendType.text = "同乡"
                    itemFriendType.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.button_blue_linear_r8
                    )
                }

                3 -> {
                    itemFriendType.text = "同校"
                    itemFriendType.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.button_purple_gray_linear_r8
                    )
                }
            }
            // A mutualType of 0 hides the tag entirely.
            if (item.mutualType == 0) {
                itemFriendType.visibility = View.GONE
            }
            val itemFriendCount = holder.getView<TextView>(R.id.item_friend_count)
            // An empty description hides the mutual-friend count, and any other value is shown as
            // given.
            if (item.mutualFriendDescr != "") {
                itemFriendCount.visibility = View.VISIBLE
                itemFriendCount.text = item.mutualFriendDescr
            } else {
                itemFriendCount.visibility = View.GONE
            }
            holder.setText(R.id.item_friend_verify_info, "附言：${item.verifyInfo}")

            val itemFriendButtonState = holder.getView<TextView>(R.id.item_friend_button_state)
            val itemFriendButtonAgree = holder.getView<TextView>(R.id.item_friend_button_agree)
            val itemFriendButtonReject = holder.getView<TextView>(R.id.item_friend_button_reject)
            val itemFriendRequestLayout =
                holder.getView<View>(R.id.item_friend_request_layout)
            val itemWorkAddress = holder.getView<TextView>(R.id.item_work_address)
            val itemVerifyInfo = holder.getView<TextView>(R.id.item_friend_verify_info)
            // Mode 1 shows agree/reject controls and the note; every other mode shows a state
            // button and the area label instead.
            if (applicationType == 1) {
                itemFriendButtonState.visibility = View.GONE
                itemWorkAddress.visibility = View.GONE
                itemFriendRequestLayout.visibility = View.VISIBLE
                itemVerifyInfo.visibility = View.VISIBLE

                // Both buttons pass the row's applyId, so the request acted on is the one bound to
                // this row at click time.
                itemFriendButtonAgree.setOnClickListener {
                    onOprateApply(item.applyId, "AGREE")
                }

                itemFriendButtonReject.setOnClickListener {
                    onOprateApply(item.applyId, "REFUSE")
                }
            } else {
                itemFriendButtonState.visibility = View.VISIBLE
                itemWorkAddress.visibility = View.VISIBLE
                itemFriendRequestLayout.visibility = View.GONE
                itemVerifyInfo.visibility = View.GONE
                // Cleared before the state switch so a recycled row that once held an accepted
                // request does not keep its chat click action.
                itemFriendButtonState.setOnClickListener(null)
                when (item.state) {
                    "applying" -> {
                        itemVerifyInfo.visibility = View.VISIBLE
                        itemFriendButtonState.setBackgroundResource(R.drawable.button_theme_r22)
                        itemFriendButtonState.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        itemFriendButtonState.text = "申请中"
                    }

                    "agree" -> {
                        itemFriendButtonState.setBackgroundResource(R.drawable.button_theme_r22)
                        itemFriendButtonState.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        itemFriendButtonState.text = "发消息"
                        // Opens a chat with the requester, turning the account id into a chat user
                        // id first.
                        itemFriendButtonState.setOnClickListener {
                            ContactUtils.startChatActivity(
                                getTimUserIdByAccountId(item.accountId),
                                1,
                                item.accountName,
                                ""
                            )
                        }
                    }

                    "refuse" -> {
                        itemFriendButtonState.setBackgroundResource(R.drawable.button_gray_r22)
                        itemFriendButtonState.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_black
                            )
                        )
                        itemFriendButtonState.text = "被拒绝"
                    }
                }

                // An empty area label hides the field; otherwise it is shown with that text.
                if (item.liveInAreaLabel == "") {
                    holder.getView<TextView>(R.id.item_work_address).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.item_work_address).visibility = View.VISIBLE
                    holder.setText(R.id.item_work_address, item.liveInAreaLabel)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun initView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter

        // Starts a refresh right away, so the first load comes from the refresh listener rather
        // than from initData.
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener {
            // A pull to refresh sets page back to 0 before loading.
            page = 0
            loadData()
        }

        // Load-more increments page and then runs the same loadData as a refresh.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }

        // Shown by the adapter whenever the list it holds is empty.
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Mode 1 asks only for requests in state "applying" with a final argument of 0; other
            // modes pass empty filters and 1.
            val entity = if (applicationType != 1)
                ContactApiImpl().contactAppApplyList(
                    "",
                    "",
                    "",
                    1
                )
            else {
                ContactApiImpl().contactAppApplyList(
                    "applying",
                    "",
                    "",
                    0
                )
            }
            if (entity.code == ResultCode.SUCCESS.name) {
                gxmUserDataList = entity.data
                // setList replaces the adapter's items with this response.
                mAdapter.setList(gxmUserDataList)
                // Both finish calls are made because the same loader serves refresh and load-more,
                // and the caller does not track which one started it.
                binding.refreshLayout.finishRefresh(1000)
                binding.refreshLayout.finishLoadMore(1000)
                // More data is allowed only when exactly limit items came back, so 10 items keeps
                // load-more on, while 7 items or a null list turns it off.
                binding.refreshLayout.setNoMoreData(!(entity.data != null && entity.data!!.size == limit))
            } else {
                ToastUtil.toastShortMessage(entity.message)
                // On failure the message is shown and both indicators stop at once, with the
                // current list left as it was.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun onOprateApply(id: Int, state: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The loading overlay stays up for the request plus a fixed 500 ms before it is
            // hidden.
            showLoading()
            val entity = ContactApiImpl().oprateApply(id, state)
            delay(500)
            hideLoading()
            if (entity.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(entity.message)
                // After a successful agree or refuse the list is loaded again, so the rows show
                // what the server now returns.
                loadData()
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }
}
