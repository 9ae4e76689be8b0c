/*
 * Shows a paged list of contacts for one search type near the user's stored location, with
 * pull-to-refresh, load-more and an empty view. The shared `page` counter drives everything:
 * refresh and activity results reset it to 0, load-more increments it, and `loadData` turns it
 * into an offset of `page*limit`. `loadData` replaces the adapter contents on page 0 and appends
 * on later pages. It then ends the refresh and load-more states and decides whether more pages
 * exist. Each row can open a details screen or an add-friend screen through one shared launcher,
 * and a RESULT_OK from either screen reloads from the first page.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.PublicFragmentBinding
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The primary no-argument constructor is the one the framework uses when it recreates the
 * fragment, so every setting must come from arguments rather than constructor fields.
 */
class ContactFriendFragment() : BaseFragment<PublicFragmentBinding>() {
    // The search type travels in the arguments, so the list is the same when the system makes it again.
    constructor(searchType: Int) : this() {
        arguments = bundleOf("searchType" to searchType)
    }

    /**
     * `requireArguments` throws if the fragment was built without any arguments bundle; if the
     * bundle exists but lacks the key, `getInt` returns 0.
     */
    private val searchType get() = requireArguments().getInt("searchType")

    /**
     * The page index is zero-based and becomes the offset passed to the API; for example, page 2
     * with limit 10 asks for items from offset 20.
     */
    private var page = 0
    private val limit = 10
    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is being constructed, as the result API requires.
     */
    val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A RESULT_OK from either launched screen reloads from page 0.
            if (it.resultCode == Activity.RESULT_OK){
                page = 0
                loadData()
            }
        }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // The refresh layout's refresh listener is the only place where loading starts, so nothing
        // loads until a refresh fires; `initData` stays empty.
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        mAdapter.setEmptyView(R.layout.public_empty_view)

    }

    private fun loadData() {
        // The coroutine belongs to the fragment's lifecycle, not the view's, so it can finish
        // after the view is destroyed; the binding check below handles that case.
        lifecycleScope.launch(Dispatchers.Main) {
            val location = UserInfo.instance.location

            val contactApiImpl = ContactApiImpl()
            // The arguments are passed in this order: coordinates, page size, offset
            // (`page*limit`), search type and an empty string.
            val entity = contactApiImpl.contactSearchContactList(location.latitude, location.longitude, limit,
                page*limit,searchType,"")
            // The answer can come after the view is gone (the phone turned while it loaded).
            if (baseBinding == null) return@launch
            println("联系人列表$entity")
            if (entity.code == ResultCode.SUCCESS.name) {
                // Page 0 replaces the whole list, so a refresh drops rows that were loaded
                // earlier; any later page appends to them.
                if (page == 0) {
                    mAdapter.setList(entity.data!!)
                } else {
                    mAdapter.addData(entity.data!!)
                }
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // Both finish calls run whichever action started the load; each closes its own spinner
            // after a 1000 ms delay.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty layout is shown only when the adapter holds no rows after this load.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            // A short page ends paging: with limit 10, a reply of 7 items (or null data) disables
            // load-more. A final page of exactly 10 leaves load-more on, and the next empty reply
            // turns it off.
            binding.refreshLayout.setNoMoreData(entity.data?.size!=limit)
        }
    }

    /**
     * Rows are views from the shared layout, bound one item at a time; every visibility and margin
     * is set on each bind because recycled views keep their previous state.
     */
    private val mAdapter: BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder> =
        object : BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>(
            R.layout.item_recommend_a_friend
        ){
            override fun convert(holder: BaseViewHolder, item: ContactSearchContactListItem) {
                holder.getView<View>(R.id.item_circle_member_identify1).visibility = View.GONE
                holder.getView<TextView>(R.id.item_circle_member_name).text = item.accountName
                holder.getView<TextView>(R.id.item_work_info).text = item.accountLabel
                holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTags)
                val tvVisibility = holder.getView<View>(R.id.item_visibility) as TextView
                tvVisibility.visibility = View.VISIBLE
                // `mutualType` 1, 2 and 3 pick the badge text and background; any other value
                // hides the badge.
                when (item.mutualType) {
                    1 -> {
                        tvVisibility.background =
                            ContextCompat.getDrawable(context, R.drawable.button_orange_linear_r8)
                        tvVisibility.text = "同行"
                    }
                    2 -> {
                        tvVisibility.text = "同乡"
                        tvVisibility.background =
                            ContextCompat.getDrawable(context, R.drawable.button_blue_linear_r8)
                    }
                    3 -> {
                        tvVisibility.text = "同校"
                        tvVisibility.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.button_purple_gray_linear_r8
                        )
                    }
                    else -> tvVisibility.visibility = View.GONE
                }
                var friendCount = ""
                val tvFriendCount = holder.getView<View>(R.id.item_friend_count)
                // The labels are joined with HTML breaks, not after the last one: ["a","b","c"]
                // becomes "a<br>b<br>c", which `Html.fromHtml` renders as three lines.
                if (item.mutualLabel.size > 0) {
                    // Labels joined by HTML line breaks
                    var count = 0
                    for (x in item.mutualLabel) {
                        friendCount += x
                        count++
                        if (item.mutualLabel.size != count) {
                            friendCount += "<br>"
                        }
                    }
                    tvFriendCount.visibility = View.VISIBLE
                    holder.setText(R.id.item_friend_count, Html.fromHtml(friendCount, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH))
                } else {
                    tvFriendCount.visibility = View.GONE
                }
                // The profession text is hidden when it is null or empty.
                if (item.professionalLabel == null || item.professionalLabel == ""){
                    holder.getView<TextView>(R.id.item_muster).visibility = View.GONE
                }else{
                    holder.getView<TextView>(R.id.item_muster).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_muster).text = item.professionalLabel
                }
                // The divider is hidden only when the row has neither an area label nor any mutual
                // labels.
                if ((item. liveInAreaLabel == "" || item.liveInAreaLabel == null) && item.mutualLabel.size == 0){
                    holder.getView<View>(R.id.line).visibility = View.GONE
                }else{
                    holder.getView<View>(R.id.line).visibility = View.VISIBLE
                }

                if (item. liveInAreaLabel == "" || item.liveInAreaLabel == null){
                    holder.getView<View>(R.id.item_work_address).visibility = View.GONE
                }else{
                    holder.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_work_address).text = item. liveInAreaLabel
                }

                val itemMemberAvatar = holder.getView<View>(R.id.item_member_avatar) as RoundImageView
                // Glide is bound to the image view, so the request follows that view's lifecycle;
                // the image is center-cropped into the round view.
                Glide.with(itemMemberAvatar).load(item.accountAvatarUrl).centerCrop().into(itemMemberAvatar)

                // The details screen gets a Bundle under the extra key "paramsJson", while the add
                // screen receives a JSON string under the same key.
                holder.getView<View>(R.id.list_item).setOnClickListener {
                    val paramsBundle = Bundle()
                    paramsBundle.putLong(GXMConstants.Resume.RESUME_ID,item.resumeId)
                    paramsBundle.putInt(GXMConstants.Account.ACCOUNT_ID,item.accountId)
                    paramsBundle.putString(GXMConstants.Post.POST_CODE,"")
                    paramsBundle.putInt(GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE, GXMConstants.ContactActivityViewType.FRIEND_VIEW)
                    startActivity.launch(Intent(context, FriendInformationActivity::class.java).apply {   putExtra("paramsJson",paramsBundle) })
                }
                holder.getView<View>(R.id.item_circle_member_identify).setOnClickListener {
                    // Skill tags are joined with ", "; for example, ["x","y"] becomes "x, y".
                    val tag = TextUtils.join(", ",item.skillTags)
                    var professionalLabel = ""
                    if (item.professionalLabel != null && item.professionalLabel != "") {
                        // The code keeps the label from the first "从业" onward; for example, "A从业B"
                        // gives "从业B". If that marker is absent, the label sent is empty.
                        if (item.professionalLabel!=null && item.professionalLabel!!.indexOf("从业")!=-1) {
                            professionalLabel = item.professionalLabel!!.let {
                                val index = it.indexOf("从业")
                                // `substring(cur.length)` equals `substring(index)`, because `cur`
                                // is exactly the text before the marker.
                                val cur = it.substring(0, index)
                                it.substring(cur.length)
                            }
                        }
                    }
                    // The add screen's data is serialized to JSON with Gson; the final field is
                    // sent as an empty string.
                    val applyPositionJson = Gson().toJson(
                        AddFriendsData(item.accountAvatarUrl, item.resumeId,
                            item.accountId, item.accountName, professionalLabel, tag, ""
                        )
                    )
                    startActivity.launch(Intent(context, FriendAddActivity::class.java).apply {   putExtra("paramsJson",applyPositionJson) })
                }
                val layoutParams = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
                // The first row gets a 10 dp top gap and the others 1 dp; both branches are needed
                // because a recycled holder may have held the first row before.
                if (holder.layoutPosition == 0){
                    layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()
                }else{
                    layoutParams.topMargin = PixelUtil.dp2Px(1f).toInt()
                }
                holder.getView<View>(R.id.list_item).layoutParams = layoutParams
            }

        }


    override fun initData() {

    }

}
