/*
 * Shows one category of circles in a paged, pull-to-refresh list and opens a circle when its row
 * is tapped. The category number is stored in the fragment arguments and picks which search flags
 * go with each request. The page counter is shared by the refresh and load-more listeners: refresh
 * resets it to zero and replaces the list, while load-more advances it and appends to the list.
 * Tapping a row first asks the server whether the user has joined that circle, then opens one of
 * two screens with the circle passed as JSON.
 */
package com.xd.gxm.android.ui.circle

import android.content.Intent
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
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.MemberAvatar
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.request.SearchCircleRequestEntity
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleFragmentList() :
    BaseFragment<PublicFragmentBinding>() {
    // The type travels in the arguments, so the list is the same when the system makes it again.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    /**
     * requireArguments throws if no arguments were set, so a fragment built with the empty
     * constructor must get a bundle holding "type" before this is read.
     */
    val type get() = requireArguments().getInt("type")

    /**
     * Zero-based page index; searchCircle turns it into an offset.
     */
    private var page = 0

    /**
     * Row adapter; its click handler calls back into this fragment's getCircleHasJoin.
     */
    private val mAdapter = object : BaseQuickAdapter<SearchCircleEntiry, BaseViewHolder>(R.layout.item_circle) {

        override fun convert(holder: BaseViewHolder, item: SearchCircleEntiry) {
            holder.getView<TextView>(R.id.item_circle_name).text = item.name
            holder.getView<TextView>(R.id.item_circle_descr).text = item.descr
            var friend = ""
            // The friend suffix is appended only when the friend count is nonzero, so a row reads
            // as just the member total otherwise.
            if (item.circleFriendCount != 0) {
                friend = "·${item.circleFriendCount}人是你的好友"
            }
            holder.getView<TextView>(R.id.item_circle_member_number).text =
                "共${item.circleMemberCount}人${friend}"

            holder.getView<RoundImageView>(R.id.item_circle_image).apply {
                Glide.with(this)
                    .load(item.avatarUrl)
                    .centerCrop()
                    .into(this)
            }

            holder.getView<MemberAvatar>(R.id.item_circle_member_avatar).setMemberAvatar(item.circleMemberList)

            holder.getView<View>(R.id.item_circle_layout).setOnClickListener {
                getCircleHasJoin(item)
            }

            // The first row gets a 10dp top gap and every later row gets 1dp. Assigning the params
            // back afterwards applies the change, and setting the margin in both branches keeps a
            // recycled holder from keeping the other row's margin.
            var layoutParams: RecyclerView.LayoutParams = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams

            if (holder.layoutPosition == 0) {
                layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()
            } else {
                layoutParams.topMargin = PixelUtil.dp2Px(1f).toInt()
            }
            holder.getView<View>(R.id.list_item).layoutParams = layoutParams


            // A row with a latest post shows it and hides the divider line. A row with an empty
            // string hides the post text and shows the divider instead.
            if (item.latestPostContent != "") {
                holder.getView<TextView>(R.id.item_circle_content).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_circle_content).text =
                    "最新发布：${item.latestPostContent}"
                holder.getView<View>(R.id.work_line).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.item_circle_content).visibility = View.GONE
                holder.getView<View>(R.id.work_line).visibility = View.VISIBLE
            }
        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        mAdapter.footerWithEmptyEnable = true

        binding.refreshLayout.setOnRefreshListener {
            page = 0
            searchCircle(page)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            searchCircle(page)
        }
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    override fun initData() {
        searchCircle(page)
    }

    private fun getCircleHasJoin(circleEntity: SearchCircleEntiry) {
        // Runs on the main thread so the loading indicator and startActivity can touch the UI
        // around the suspended call.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            var result = CircleApiImpl.getCircleHasJoin(circleEntity.circleId)
            hideLoading()
            // On a failed result nothing opens and no message is shown.
            if (result.code == ResultCode.SUCCESS.name) {
                // Joined circles open the detail screen and all other answers open the information
                // screen; both receive the same JSON of the tapped entry.
                if (result.data == true) {
                    val paramJson = Gson().toJson(circleEntity)
                    startActivity(
                        Intent(
                            context,
                            CircleDetailActivity::class.java
                        ).putExtra("paramsJson", paramJson)
                    )
                } else {
                    val paramJson = Gson().toJson(circleEntity)
                    startActivity(
                        Intent(
                            context,
                            CircleInformationActivity::class.java
                        ).putExtra("paramsJson", paramJson)
                    )
                }
            }
        }
    }

    private fun searchCircle(page: Int) {
        lifecycleScope.launch {
            var param = SearchCircleRequestEntity()
            param.limit = 10
            // Offset is page times the limit of 10, so page 2 asks for items from offset 20
            // onward.
            param.offset = page * param.limit
            param.latitude = UserInfo.getInstance().location.latitude
            param.longitude = UserInfo.getInstance().location.longitude
            // Type 2 sets only hasTheSameCity, type 3 sets only hasNearby, and any other value,
            // including the default 0, sets hasRecommend.
            when (type) {
                2 -> {
                    param.hasRecommend = 0
                    param.hasNearby = 0
                    param.hasTheSameCity = 1
                }
                3 -> {
                    param.hasRecommend = 0
                    param.hasNearby = 1
                    param.hasTheSameCity = 0
                }
                else -> {
                    param.hasRecommend = 1
                    param.hasNearby = 0
                    param.hasTheSameCity = 0
                }
            }
            var yijianContent = "圈子推荐传递参数" + param
            println(yijianContent)
            val result = CircleApiImpl.searchCircleList(param)
            // The answer can come after the view is gone (the phone turned while it loaded).
            if (baseBinding == null) return@launch
            var yiresult = "圈子推荐 返回" + result
            println(yiresult)
            if (result.code == ResultCode.SUCCESS.name) {
                var yiresult = "返回数据长度" + result.data?.size
                println(yiresult)
                // Page 0 replaces the whole list, which covers both the first load and
                // pull-to-refresh; later pages are appended. A later page with null data leaves
                // the list as it was.
                if (page == 0) {
                    mAdapter.setList(result.data)
                } else {
                    result.data?.let { mAdapter.addData(it) }
                }
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            // Both finish calls run whether or not the request succeeded, so neither spinner stays
            // stuck.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // A page shorter than the limit ends paging; for example, 7 items against a limit of
            // 10 sets no-more-data. Null data also counts, because a null size never equals 10.
            binding.refreshLayout.setNoMoreData(result.data?.size != param.limit)
        }
    }

}
