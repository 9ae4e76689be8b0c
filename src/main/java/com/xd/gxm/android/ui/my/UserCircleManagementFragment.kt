/*
 * Shows a paged list of the user's circles for one role, fetched from
 * CircleApiImpl.getMyCircleList ten rows at a time. Pull-to-refresh, load-more, onResume and the
 * activity-result callback all change the shared page counter and then call loadData. Page 0
 * replaces the adapter's rows, and later pages append to them. Each row opens a manage, post or
 * detail screen through one launcher, and an OK result from any of them reloads the list from page
 * 0.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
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
import com.xd.gxm.android.ui.circle.CircleDetailManageActivity
import com.xd.gxm.android.ui.circle.CircleDetailPostActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.MemberAvatar
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCircleManagementFragment(): BaseFragment<PublicFragmentBinding>() {
    // The role travels in the arguments, so the page is the same when the system makes it again.
    constructor(role: String) : this() {
        arguments = bundleOf("role" to role)
    }
    /**
     * Zero-based page index, and the request offset is limit * page, so page 2 asks for rows from
     * offset 20.
     */
    private var page = 0
    private val limit = 10
    /**
     * Throws if the fragment has no arguments or no "role" key, so a fragment built with the
     * no-argument constructor alone fails on its first load or bind.
     */
    private val role get() = requireArguments().getString("role")!!

    /**
     * Registered as a field initializer, so it exists before the fragment starts, which the
     * Activity Result API requires; all three row click targets share it.
     */
    val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                println("接收回调")
                page = 0
                loadData()
            }
        }

    private val mAdapter = object :
        BaseQuickAdapter<SearchCircleEntiry, BaseViewHolder>(R.layout.item_circle_management) {
        override fun convert(holder: BaseViewHolder, item: SearchCircleEntiry) {

            val image = holder.getView<RoundImageView>(R.id.item_circle_image)
            Glide.with(image)
                .load(item.avatarUrl)
                .centerCrop()
                .into(image)

            holder.getView<TextView>(R.id.item_circle_name).text = item.name
            holder.getView<TextView>(R.id.item_circle_descr).text = item.descr
            // The content line is hidden only when the text equals the empty string; any other
            // value is shown after the prefix.
            if (item.latestPostContent != "") {
                holder.getView<TextView>(R.id.item_circle_content).visibility =
                    View.VISIBLE
                holder.getView<TextView>(R.id.item_circle_content).text =
                    "最新发布：${item.latestPostContent}"
            } else {
                holder.getView<TextView>(R.id.item_circle_content).visibility =
                    View.GONE
            }
            holder.getView<MemberAvatar>(R.id.item_circle_member_avatar)
                .setMemberAvatar(item.circleMemberList)
            holder.getView<MemberAvatar>(R.id.item_circle_member_avatar)
                .setMemberAvatar(item.circleMemberList)
            holder.getView<TextView>(R.id.item_circle_member_number).text =
                "共${item.circleMemberCount}人"

            // Only the "member" role changes these buttons: management is hidden and publish shows
            // only when allowMemberPost is 1. For any other role both keep the layout's
            // visibility.
            if (role == "member") {
                holder.getView<TextView>(R.id.item_circle_management).visibility =
                    View.GONE
                if (item.allowMemberPost == 1) {
                    holder.getView<TextView>(R.id.item_circle_publish).visibility =
                        View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.item_circle_publish).visibility =
                        View.GONE
                }
            }

            holder.getView<View>(R.id.item_circle_management).setOnClickListener {
                println("传递id${item.circleId}")
                // The manage screen gets only the id, turned into text and then JSON-quoted, so id
                // 42 is sent as "\"42\"". The other two screens get the whole item as JSON.
                val jsonString = Gson().toJson("${item.circleId}")
                startActivity.launch(
                    Intent(context, CircleDetailManageActivity::class.java)
                        .putExtra("paramsJson", jsonString)
                )
            }

            holder.getView<View>(R.id.item_circle_publish).setOnClickListener {
                val jsonString = Gson().toJson(item)
                startActivity.launch(
                    Intent(context, CircleDetailPostActivity::class.java)
                        .putExtra("paramsJson", jsonString)
                )
            }

            holder.getView<View>(R.id.item_circle_layout).setOnClickListener {
                val jsonString = Gson().toJson(item)
                startActivity.launch(
                    Intent(context, CircleDetailActivity::class.java)
                        .putExtra("paramsJson", jsonString)
                )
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
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        // The page number goes up before the fetch, so after page 0 the next request uses offset
        // 10.
        binding.refreshLayout.setOnLoadMoreListener { page++;loadData() }

        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, and restarts at page 0.
        page = 0
        loadData()
    }

    private fun loadData() {
        // Runs in lifecycleScope, so the request is cancelled when the fragment is destroyed, and
        // the binding is touched only on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val resp = CircleApiImpl.getMyCircleList(
                limit = limit,
                offset = limit * page,
                role = role,
            )
            this@UserCircleManagementFragment.showLoading()
            if (resp.code == ResultCode.SUCCESS.name) {
                // A page-0 result replaces every row, including with a null list. A later page
                // appends only when both data and list are non-null.
                if (page == 0) {
                    mAdapter.setList(
                        resp.data?.list
                    )
                } else {
                    resp.data?.let { data ->
                        data.list?.let { list -> mAdapter.addData(list) }
                    }
                }
            } else {
                ToastUtil.toastShortMessage(resp.message)
            }
            this@UserCircleManagementFragment.hideLoading()
            // Both finish calls run after every load, whichever gesture started it, and each ends
            // after a 1000 ms delay.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only while the adapter holds no rows, so a failed refresh
            // that keeps old rows does not show it.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()

            // Any page that is not exactly full ends paging. For example, 7 rows with limit 10, or
            // a null list after an error, both turn off load-more, while exactly 10 rows keeps it
            // on.
            binding.refreshLayout.setNoMoreData(
                !(resp.data?.list?.size == limit)
            )
        }
    }
}
