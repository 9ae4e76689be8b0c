/*
 * Shows a paged list of contacts in one of two modes: recently added contacts (type 1) or people
 * who viewed the user (type 2). onCreate picks the mode from the "Title" extra and starts the
 * first load. initView wires pull-to-refresh and load-more so they reset or advance page before
 * calling loadData. loadData fetches one page at offset page * limit and either replaces or
 * extends the adapter's rows. At bind time the adapter reads the activity's type and postCode to
 * choose each row's action: open the add-friend screen, send a greeting and open the chat, or show
 * that a request is pending.
 */
package com.xd.gxm.android.ui.my

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserResumeReviewListBinding
import com.xd.gxm.android.ui.contact.FriendAddActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.getTimUserIdByAccountId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactList : BaseActivity<ActivityUserResumeReviewListBinding>() {
    /**
     * Zero-based page index; the request offset is page * limit, so page 2 asks for rows 20 to 29.
     * Refresh resets it to 0, load-more increments it, and a failed load rolls it back.
     */
    private var page = 0
    /**
     * 1 means recently added mode, which hides the row action buttons. 2 means viewed-me mode. It
     * stays 0 when no "Title" extra arrives, and then loadData matches neither branch and fetches
     * nothing.
     */
    var type = 0
    private val limit = 10
    /**
     * Copied into the AddFriendsData payload when the add-friend button is tapped; this file only
     * gives it its empty initial value.
     */
    var postCode = ""
    /**
     * Binds ContactSearchContactListItem rows into item_recommend_a_friend and starts with no
     * data. Because rows are recycled, each optional view gets an explicit visibility on every
     * bind so state from an earlier item does not carry over.
     */
    private val mAdapter = object :
        BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>(R.layout.item_recommend_a_friend, null) {
        @SuppressLint("CheckResult")
        override fun convert(holder: BaseViewHolder, item: ContactSearchContactListItem) {
            holder.getView<TextView>(R.id.item_circle_member_name).text = item.accountName
            holder.getView<TextView>(R.id.item_work_info).text = item.accountLabel
            holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTags)
            val item_visibility = holder.getView<TextView>(R.id.item_visibility)
            // Resets the chip to visible before the branches, because a recycled view may have
            // been hidden for a previous item with an unknown mutualType.
            item_visibility.visibility = View.VISIBLE
            // mutualType 1, 2 and 3 each get their own label and background drawable; any other
            // value, including 0, hides the chip.
            if (item.mutualType == 1) {
                //同行
                item_visibility.background =
                    ContextCompat.getDrawable(context, R.drawable.button_orange_linear_r8)
                item_visibility.text = "同行"
            } else if (item.mutualType == 2) {
                //同乡
                item_visibility.text = "同乡"
                item_visibility.background =
                    ContextCompat.getDrawable(context, R.drawable.button_blue_linear_r8)
            } else if (item.mutualType == 3) {
                //同校
                item_visibility.text = "同校"
                item_visibility.background =
                    ContextCompat.getDrawable(context, R.drawable.button_purple_gray_linear_r8)
            } else {
                item_visibility.visibility = View.GONE
            }
            // && binds tighter than ||, so the divider shows when the residence label is non-null
            // and non-empty, or when mutualLabel has at least one entry, whatever the residence
            // label is.
            if (item.liveInAreaLabel != "" && item.liveInAreaLabel != null || item.mutualLabel.size != 0) {
                holder.getView<View>(R.id.line).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.line).visibility = View.GONE
            }
            // Null and empty string are both treated as absent and hide the view.
            if (item.professionalLabel != null && item.professionalLabel != "") {
                holder.getView<TextView>(R.id.item_muster).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_muster).text = item.professionalLabel
            } else {
                holder.getView<TextView>(R.id.item_muster).visibility = View.GONE
            }
            if (item.liveInAreaLabel != null && item.liveInAreaLabel != "") {
                holder.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_work_address).text = item.liveInAreaLabel
            } else {
                holder.getView<View>(R.id.item_work_address).visibility = View.GONE
            }
            val avatar: RoundImageView = holder.getView(R.id.item_member_avatar)
            Glide.with(avatar)
                .load(item.accountAvatarUrl)
                .centerCrop()
                .into(avatar)
            //点击查看
            holder.getView<View>(R.id.list_item).setOnClickListener {
                // The Bundle object itself is stored under the key "paramsJson", with an empty
                // post code and the friend view type. The add-friend path further down stores a
                // JSON string under the same key.
                val bundle = Bundle().apply {
                    putLong(GXMConstants.Resume.RESUME_ID, item.resumeId)
                    putInt(GXMConstants.Account.ACCOUNT_ID, item.accountId)
                    putString(GXMConstants.Post.POST_CODE, "")
                    putInt(GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE, GXMConstants.ContactActivityViewType.FRIEND_VIEW)
                }

                val intent = Intent(context, FriendInformationActivity::class.java)
                intent.putExtra(
                    "paramsJson",
                    bundle
                )
                context.startActivity(intent)
            }
            //修改item的顶部边距
            val view = holder.getView<View>(R.id.list_item)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The first row gets a 10dp top margin and every other row 1dp. The margin is set on
            // every bind because a recycled view keeps the margin of the position it last held.
            if (holder.layoutPosition == 0) {
                layoutParams.topMargin =
                    PixelUtil.dp2Px(10F).toInt()
            } else {
                layoutParams.topMargin =
                    PixelUtil.dp2Px(1F).toInt()
            }
            // Assigning the mutated params back makes the view pick up the new margin.
            holder.getView<View>(R.id.list_item).layoutParams = layoutParams
            val item_circle_member_identify =
                holder.getView<TextView>(R.id.item_circle_member_identify)
            val item_circle_member_identify1 =
                holder.getView<TextView>(R.id.item_circle_member_identify1)
            // The layout's own label is kept on the first bind so a recycled row can restore it.
            if (item_circle_member_identify.getTag(R.id.item_circle_member_identify) == null) {
                item_circle_member_identify.setTag(R.id.item_circle_member_identify, item_circle_member_identify.text)
            }
            //查看我的好友
            if (type == 1) {
                item_circle_member_identify.visibility = View.GONE
                item_circle_member_identify1.visibility = View.GONE
            } else {
                when (item.state) {
                    "" -> {
                        //点击进入添加好友页面
                        item_circle_member_identify.text =
                            item_circle_member_identify.getTag(R.id.item_circle_member_identify) as CharSequence?
                        item_circle_member_identify.visibility = View.VISIBLE
                        item_circle_member_identify1.visibility = View.GONE
                        holder.getView<View>(R.id.item_circle_member_identify)
                            .setOnClickListener {
                                // Joins the skill tags with ", ", so ["电工", "焊工"] becomes "电工,
                                // 焊工".
                                val skillList = TextUtils.join(", ", item.skillTags)
                                // Keeps the label from "从业" onward. For "8年从业经验", indexOf gives 2,
                                // the prefix "8年" has length 2, and section becomes "从业经验". A null
                                // or empty label, or one without "从业", yields "".
                                val section =
                                    if (item.professionalLabel != null && item.professionalLabel != "") {
                                        if (item.professionalLabel?.indexOf("从业") == -1) {
                                            ""
                                        } else {
                                            item.professionalLabel?.substring(
                                                item.professionalLabel?.substring(
                                                    0,
                                                    item.professionalLabel?.indexOf("从业")!!
                                                )!!.length
                                            )!!
                                        }
                                    } else {
                                        ""
                                    }

                                // The payload is serialized with Gson and passed as a String
                                // extra. Here the activity's own startActivity is used, while the
                                // row click above goes through the adapter's context.
                                val paramsJson = Gson().toJson(
                                    AddFriendsData(
                                        item.accountAvatarUrl,
                                        item.resumeId,
                                        item.accountId,
                                        item.accountName,
                                        section,
                                        skillList,
                                        postCode,
                                    )
                                )
                                val intent =
                                    Intent(
                                        context,
                                        FriendAddActivity::class.java
                                    )
                                intent.putExtra("paramsJson", paramsJson)
                                startActivity(intent)
                            }
                    }
                    "agree" -> {
                        item_circle_member_identify1.visibility = View.GONE
                        item_circle_member_identify.text = "发消息"
                        item_circle_member_identify.visibility = View.VISIBLE
                        holder.getView<View>(R.id.item_circle_member_identify)
                            .setOnClickListener {
                                // Sends a fixed greeting through the Tencent IM SDK to the IM user
                                // id derived from the account id. The chat screen opens only from
                                // onSuccess; onError just shows a toast and stays on the list.
                                V2TIMManager.getInstance().sendC2CTextMessage("你好!",
                                    getTimUserIdByAccountId(item.accountId),
                                    object : V2TIMValueCallback<V2TIMMessage?> {
                                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                            ToastUtil.toastShortMessage("发送成功")
                                            // chatType 1 together with the peer's IM id and name
                                            // are the arguments handed to TUICore's
                                            // TUIC2CChatActivity route; the chat is opened
                                            // unpinned.
                                            val param = Bundle().apply {
                                                putInt(
                                                    "chatType",
                                                    1
                                                )
                                                putString(
                                                    "chatId",
                                                    getTimUserIdByAccountId(item.accountId)
                                                )
                                                putString(
                                                    "chatName",
                                                    item.accountName
                                                )
                                                putBoolean("isTopChat", false)
                                            }
                                            TUICore.startActivity("TUIC2CChatActivity", param)
                                        }

                                        override fun onError(
                                            errorCode: Int,
                                            errorMsg: String?
                                        ) {
                                            ToastUtil.toastShortMessage("发送失败，请稍后尝试")
                                        }
                                    })
                            }
                    }
                    "refuse" -> {
                        item_circle_member_identify.text = "被拒绝"
                        item_circle_member_identify.visibility = View.GONE
                        item_circle_member_identify1.visibility = View.GONE
                    }
                    "applying" -> {
                        // A pending request swaps the tappable label for the second,
                        // non-actionable label.
                        item_circle_member_identify1.visibility = View.VISIBLE
                        item_circle_member_identify1.text = "申请中"
                        item_circle_member_identify.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bar title starts as "最近添加" and is replaced below by the decoded "Title" extra when
        // one is present.
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBack {
                finish()
            }
            .setNavigationTitle("最近添加")
            .setNavigationBackgroundResource(R.color.transparent)

        if (intent.hasExtra("Title")) {
            val jsonParams = intent.getStringExtra("Title")
            // The extra holds a JSON-encoded string, so Gson strips the quoting, turning
            // "\"最近添加\"" into 最近添加. Any title other than 最近添加 selects viewed-me mode.
            val json = Gson().fromJson(
                jsonParams,
                String::class.java
            )
            if (json == "最近添加") {
                type = 1
            } else {
                type = 2
            }
            binding.navigationView.setNavigationTitle(json)
            // The first load happens only when the extra exists; otherwise the list stays empty
            // until the user refreshes, and even then type is 0, so nothing is fetched.
            loadData()
        }
    }

    override fun initView() {
        // Lays the list out vertically and attaches the shared adapter.
        val linearLayoutManager = LinearLayoutManager(applicationContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before fetching. If the fetch fails, loadData decrements it so
            // the next load-more asks for the same page again.
            page++
            loadData()
        }
        // The empty view only shows while isUseEmpty is true, which loadData sets from the
        // adapter's row count after each load.
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    /**
     * 按类型分页加载联系人列表
     */
    private fun loadData() {
        // Runs on the main dispatcher inside lifecycleScope, so the coroutine is cancelled with
        // the activity and can update views directly.
        lifecycleScope.launch(Dispatchers.Main) {
            if (type==1){
                showLoading()
                //查看最近添加
                val res =
                    ContactApiImpl().getRecentAddContactList(page * limit, limit)
                println("获取最近添加好友$res")
                if (res.code == ResultCode.SUCCESS.name) {
                    // Page 0 replaces every row, which covers both the first load and
                    // pull-to-refresh; later pages append. addData asserts the data is non-null.
                    if (page == 0) {
                        //等于第一页直接替换
                        mAdapter.setList(res.data)
                    } else {
                        //不等于就加入
                        mAdapter.addData(res.data!!)
                    }
                } else {
                    // Page 0 is never decremented, so a failed first load still leaves page at 0
                    // for the next attempt.
                    if (page > 0) page--
                    ToastUtil.toastShortMessage(res.message)
                }
                hideLoading()
                // Both the refresh and the load-more indicators are finished, whichever one
                // started this load.
                binding.refreshLayout.finishRefresh(1000)
                binding.refreshLayout.finishLoadMore(1000)
                mAdapter.isUseEmpty = mAdapter.data.isEmpty()
                if (res.code == ResultCode.SUCCESS.name) {
                    // No-more-data is flagged when a page returns fewer rows than limit. For
                    // example, 7 rows sets it to true, and null data also counts as true. Exactly
                    // 10 rows leaves load-more enabled, so one more request may return zero rows.
                    // The flag is only updated on success.
                    binding.refreshLayout.setNoMoreData(res.data?.size != limit)
                }
            }else if(type==2){
                showLoading()
                //查看过我
                val res =
                    ContactApiImpl().getContactViewRecordList(page * limit, limit)
                println("获取看过我好友列表$res")
                if (res.code == ResultCode.SUCCESS.name) {
                    if (page == 0) {
                        //等于第一页直接替换
                        mAdapter.setList(res.data)
                    } else {
                        //不等于就加入
                        mAdapter.addData(res.data!!)
                    }
                } else {
                    if (page > 0) page--
                    ToastUtil.toastShortMessage(res.message)
                }
                hideLoading()
                binding.refreshLayout.finishRefresh(1000)
                binding.refreshLayout.finishLoadMore(1000)
                mAdapter.isUseEmpty = mAdapter.data.isEmpty()
                if (res.code == ResultCode.SUCCESS.name) {
                    binding.refreshLayout.setNoMoreData(res.data?.size != limit)
                }
            }
        }
    }

    /**
     * Left empty; the first fetch is started from onCreate instead.
     */
    override fun initData() {}
}
