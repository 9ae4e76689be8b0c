/*
 * Shows collected contacts from AccountApiImpl.getContactCollectionList in a RecyclerView inside a
 * pull-to-refresh layout. initView wires the adapter and the refresh and load-more listeners;
 * those listeners and onResume all call loadData, which fetches on the main dispatcher and either
 * replaces the adapter's list or toasts the server message. The adapter binds each
 * ContactSearchContactListItem to a row. Depending on item.state, the row's status label opens
 * FriendAddActivity with a Gson payload, opens a one-to-one chat through TUICore, or only shows
 * text. Tapping the row itself opens FriendInformationActivity.
 */
package com.xd.gxm.android.ui.my.collection

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUICore
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.contact.FriendAddActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.getTimUserIdByAccountId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserContactCollectFragment() : BaseFragment<PublicFragmentBinding>() {
    // The type travels in the arguments, so the page is the same when the system makes it again.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * with the no-argument constructor and given no arguments.
     */
    val type get() = requireArguments().getInt("type")
    private var page = 0
    private val limit = 10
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
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        // The empty layout is registered here, but loadData decides through isUseEmpty whether it
        // is shown.
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, and that first run is the initial load
        // because initData does nothing.
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val data = AccountApiImpl.getContactCollectionList()
            System.out.println("人脉收藏" + data)
            // Success is judged by matching the response code string against the enum constant's
            // name; setList then replaces the whole list rather than appending to it.
            if (data.code == ResultCode.SUCCESS.name) {
                mAdapter.setList(data.data)
            } else {
                ToastUtil.toastShortMessage(data.message)
            }
            hideLoading()
            // Both finish calls run after either outcome, so the header and the footer each stop
            // spinning; the argument is the delay in milliseconds before they close.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only while the adapter holds no items, which also covers a
            // failed first load.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
        }
    }

    private val mAdapter=object : BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>(
        R.layout.item_collect_contact
    ) {


        override fun convert(holder: BaseViewHolder, item: ContactSearchContactListItem) {
            val img=holder.getView<RoundImageView>(R.id.item_member_avatar)
            Glide.with(img).load(item.accountAvatarUrl).centerCrop().into(img)
            holder.getView<TextView>(R.id.item_circle_member_name).text = item.accountName
            holder.getView<TextView>(R.id.item_work_info).text = item.accountLabel
            println("人脉收藏列表"+item.state);
            val tvState=holder.getView<TextView>(R.id.item_circle_member_identify)
            // A state that is null or an empty string turns the label into a button that opens
            // FriendAddActivity for this contact.
            if(item.state=="" || item.state==null){
                tvState.visibility=View.VISIBLE
                tvState.text="添加好友"
                tvState.setOnClickListener {
                    // The skill tags are joined with a comma and a space into a single string for
                    // the request payload.
                    val skill=TextUtils.join(", ",item.skillTags)
                    var professional=""
                    if(item.professionalLabel!=null && item.professionalLabel!=""){
                        // If the marker is absent, professional stays empty. Otherwise the text
                        // before the marker is measured and everything from the marker onward is
                        // kept, e.g. a label of 设计师从业5年 gives a target of length 3 and a
                        // professional value of 从业5年.
                        if(item.professionalLabel?.indexOf("从业")==-1){

                        }else{
                            val target=item.professionalLabel?.substring(0,item.professionalLabel?.indexOf("从业")!!)
                            professional=item.professionalLabel?.substring(target?.length?:0)?:""
                        }
                    }

                    // The payload is serialized with a fresh Gson and passed to FriendAddActivity
                    // as a string extra under paramsJson.
                    val json=Gson().toJson(AddFriendsData(item.accountAvatarUrl,item.resumeId,item.accountId,item.accountName,professional,skill,""))
                    val intent = Intent(context, FriendAddActivity::class.java)
                    intent.putExtra("paramsJson", json)
                    startActivity(intent)
                }
            }else{

                // Rows are recycled, so the listener that an add-friend row set has to be removed
                // here; otherwise an applying or refused row could still open FriendAddActivity.
                tvState.setOnClickListener(null)
                tvState.isClickable = false
                when(item.state){
                    "applying"-> {
                        tvState.visibility=View.VISIBLE
                        tvState.text="申请中"
                    }
                    "agree"->{
                        tvState.visibility=View.VISIBLE
                        tvState.text="发消息"
                        // Only an agreed contact gets a click action: it starts a one-to-one chat
                        // with the activity looked up by name in TUICore.
                        tvState.setOnClickListener{
                            val bundle = Bundle()
                            bundle.putInt("chatType", 1)
                            // The chat id is derived from the numeric account id through
                            // getTimUserIdByAccountId, not taken from the item directly.
                            bundle.putString("chatId", getTimUserIdByAccountId(item.accountId))
                            bundle.putString("chatName", item.accountName)
                            bundle.putBoolean("isTopChat",false)
                            TUICore.startActivity("TUIC2CChatActivity", bundle)
                        }
                    }
                    "refuse"->{
                        tvState.visibility=View.VISIBLE
                        tvState.text="被拒绝"
                    }
                }
            }

            holder.getView<TextView>(R.id.item_friend_count).text = item.mutualFriendDescr

            if (item.skillTags != null) {
                holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTags)
            }

            // The mutual type code maps to a label: 1, 2 and 3 each have a text, and any other
            // value clears the field.
            val visibility=when(item.mutualType){
                1->"同行"
                2->"同乡"
                3->"同校"
                else->""
            }
            holder.getView<TextView>(R.id.item_visibility).text = visibility
            holder.getView<TextView>(R.id.item_circle_member_name).text = item.accountName

            // The address view is hidden when the label is null or empty, so a recycled row does
            // not show a previous item's address.
            if (item.liveInAreaLabel != null && item.liveInAreaLabel != "") {
                holder.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_work_address).text = item.liveInAreaLabel
            } else {
                holder.getView<View>(R.id.item_work_address).visibility = View.GONE
            }

            val params = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams

            //如果是第一个item
            if (holder.layoutPosition == 0) {
                // Both branches assign the margin because recycled layout params keep the value
                // from their last use: 10dp above the first row and 1dp above each of the others.
                params.topMargin = PixelUtil.dp2Px(10f).toInt()
            } else {
                params.topMargin = PixelUtil.dp2Px(1f).toInt()
            }
            // The bundle is built on each bind, so the click listener below captures this item's
            // resume and account ids.
            val bundle = Bundle()
            bundle.putLong(GXMConstants.Resume.RESUME_ID, item.resumeId)
            bundle.putInt(GXMConstants.Account.ACCOUNT_ID, item.accountId)
            bundle.putString(GXMConstants.Post.POST_CODE, "")
            bundle.putInt(GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE, GXMConstants.ContactActivityViewType.FRIEND_VIEW)

            holder.getView<View>(R.id.list_item).setOnClickListener{
                val intent = Intent(context, FriendInformationActivity::class.java)
                intent.putExtra("paramsJson", bundle)
                context.startActivity(intent)
            }

        }
    }

}
