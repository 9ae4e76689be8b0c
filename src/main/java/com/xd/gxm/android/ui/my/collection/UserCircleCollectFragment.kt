/*
 * Shows the user's collected circles in a pull-to-refresh list. Each load fetches the whole
 * collection list and replaces the adapter's rows. Tapping a row first asks the server whether the
 * user has joined that circle, then opens either the detail page or the information page. Both
 * requests run as coroutines on the fragment's lifecycleScope and are wrapped in the base class's
 * loading indicator.
 */
package com.xd.gxm.android.ui.my.collection

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.circle.CircleDetailActivity
import com.xd.gxm.android.ui.circle.CircleInformationActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.MemberAvatar
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCircleCollectFragment() : BaseFragment<PublicFragmentBinding>() {
    // The type travels in the arguments, so the page is the same when the system makes it again.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    val type get() = requireArguments().getInt("type")
    private var page = 0
    private val limit = 10

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    /**
     * Refresh and load-more both end in loadData, which replaces the list rather than appending to
     * it.
     */
    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter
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

    /**
     * Reloading on every resume makes the list current again after the user comes back from a
     * circle page.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    // 查询是否已加入圈子，并打开对应页面
    private fun getCircleHasJoin(circleEntity: SearchCircleEntiry) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val it = CircleApiImpl.getCircleHasJoin(circleEntity.circleId)
            hideLoading()
            if (it.code == ResultCode.SUCCESS.name) {
                // 已经加入
                if (it.data == true) {
                    val json = Gson().toJson(circleEntity)
                    startActivity(Intent(this@UserCircleCollectFragment.context, CircleDetailActivity::class.java).putExtra("paramsJson", json))
                } else {
                    // 未加入
                    val json = Gson().toJson(circleEntity)
                    startActivity(Intent(this@UserCircleCollectFragment.context, CircleInformationActivity::class.java).putExtra("paramsJson", json))
                }
            }
        }
    }



    private fun loadData() {
        // The request and all UI updates stay on the main dispatcher, so the adapter and the
        // refresh layout are changed on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val it = AccountApiImpl.getCircleCollectionList()
            println("圈子收藏${it}")

            if (it.code == ResultCode.SUCCESS.name) {
                mAdapter.setList(it.data)
            } else {
                ToastUtil.toastShortMessage(it.message)
            }
            hideLoading()
            // Both indicators are closed whichever gesture started the load, each after a 1000 ms
            // delay.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // This runs after setList, so the empty view appears only when the newly loaded list
            // has no rows.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
        }
    }

    /**
     * This property is initialised when the fragment is constructed, so it already exists when
     * initView attaches it to the RecyclerView.
     */
    private val mAdapter = object : BaseQuickAdapter<SearchCircleEntiry, BaseViewHolder>(R.layout.item_collect_circle) {
        override fun convert(holder: BaseViewHolder, item: SearchCircleEntiry) {
            Glide.with(holder.getView<RoundImageView>(R.id.item_circle_image)).load(item.avatarUrl).centerCrop().into(holder.getView<ImageView>(R.id.item_circle_image))
            holder.getView<TextView>(R.id.item_circle_name).text = item.name
            holder.getView<TextView>(R.id.item_circle_descr).text = item.descr
            // Visibility is set in both branches because view holders are reused, so a row without
            // a latest post must hide text left over from an earlier item.
            if (item.latestPostContent.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.item_circle_content).setVisibility(View.GONE)
            } else {
                holder.getView<TextView>(R.id.item_circle_content).setVisibility(View.VISIBLE)
                holder.getView<TextView>(R.id.item_circle_content).text = item.latestPostContent

            }
            holder.getView<MemberAvatar>(R.id.item_circle_member_avatar).setMemberAvatar(item.circleMemberList)
            // For example, 12 members and 3 friends gives "共12人·3人是你的好友", while 0 friends gives
            // just "共12人".
            val str = if (item.circleFriendCount == 0) {
                ""
            } else {
                "·${item.circleFriendCount}人是你的好友"
            }
            holder.getView<TextView>(R.id.item_circle_member_number).text = "共${item.circleMemberCount}人$str"
                println(item.name+",身份类型"+ item.role)
            // A null or empty role shows the publish view, and any other role hides it.
            if (item.role != "" && item.role != null) {
                holder.getView<TextView>(R.id.item_circle_publish).setVisibility(View.GONE)
            } else {
                holder.getView<TextView>(R.id.item_circle_publish).setVisibility(View.VISIBLE)

            }

            // 列表
            val lp = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
            // The first row gets a 10dp gap at the top, and every later row gets a 1dp
            // divider-like gap.
            if (holder.layoutPosition == 0) {
                lp.topMargin = PixelUtil.dp2Px(10f).toInt()
            } else {
                lp.topMargin = PixelUtil.dp2Px(1f).toInt()
            }
            holder.getView<View>(R.id.item_circle_layout).setOnClickListener {
                getCircleHasJoin(item)

            }
        }
    }
}
