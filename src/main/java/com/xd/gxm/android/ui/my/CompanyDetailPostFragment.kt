/*
 * Shows a company's job posts as a vertical list inside the shared public fragment layout. The
 * caller pushes posts through setData, which replaces the adapter's list. The adapter's convert
 * then binds each RecommendPostItem to an item_company_post row. Pull-to-refresh and load-more are
 * switched off in initView, though their listeners still reset or advance page before calling
 * loadData. An empty list shows public_empty_view.
 */
package com.xd.gxm.android.ui.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.response.RecommendPostItem

class CompanyDetailPostFragment : BaseFragment<PublicFragmentBinding>() {

    /**
     * Page index passed along to loadData: the refresh listener sets it back to 0 and the
     * load-more listener adds one before each call.
     */
    private var page: Int = 0
    private val limit: Int = 10

    /**
     * Built once per fragment and attached to the RecyclerView in initView; convert runs each time
     * a row is bound or rebound, so every view it touches is set on every call.
     */
    private val mAdapter: BaseQuickAdapter<RecommendPostItem, BaseViewHolder> =
        object :
            BaseQuickAdapter<RecommendPostItem, BaseViewHolder>(R.layout.item_company_post, null) {
            override fun convert(
                holder: BaseViewHolder,
                item: RecommendPostItem
            ) {
                holder.getView<TextView>(R.id.item_post_name).text = item.name
                // Joins the two bounds with a dash, so minSalary 5000 and maxSalary 8000 show as
                // 5000-8000元.
                holder.getView<TextView>(R.id.item_post_salary).text =
                    "${item.minSalary}-${item.maxSalary}元"
                holder.getView<TextView>(R.id.item_compay_info).text = item.companyLabel
                val workAvatarView = holder.getView<RoundImageView>(R.id.work_avatar)
                Glide.with(workAvatarView).load(item.bossUrl).centerCrop().into(workAvatarView)
                holder.getView<TextView>(R.id.item_work_username).text = item.bossName
                // Only isAuth equal to 1 shows the verified mark; both branches set visibility
                // because a recycled row may still carry the other state.
                if (item.isAuth == 1) {
                    holder.getView<View>(R.id.item_work_vf).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.item_work_vf).visibility = View.GONE
                }
                // An empty area label hides the address view rather than leaving a blank row.
                if (item.areaLabel == "") {
                    holder.getView<View>(R.id.item_work_address).visibility = View.GONE
                } else {
                    holder.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_work_address).text = item.areaLabel
                }
                // Skill tags arrive as one comma-separated string, so "A,B" becomes two tags; the
                // result is copied into an ArrayList for setTitleList.
                val list = item.skillTag.split(",")
                holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(list))
                val cardLp = holder.getView<View>(R.id.company_post).layoutParams
                // The cast needs company_post to be the row's root view inside the RecyclerView,
                // otherwise it throws ClassCastException.
                val lp = cardLp as RecyclerView.LayoutParams
                // The first row gets a 10dp top gap and every other row 1dp; setting both cases
                // matters, since a view recycled from position 0 would otherwise keep its 10dp.
                if (holder.layoutPosition == 0) {
                    lp.topMargin = PixelUtil.dp2Px(10f).toInt()
                } else {
                    lp.topMargin = PixelUtil.dp2Px(1f).toInt()
                }
                // Assigning the params back requests a new layout so the changed margin takes
                // effect.
                holder.getView<View>(R.id.company_post).layoutParams = lp
            }
        }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val bgColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        binding.publicLayout.setBackgroundColor(bgColor)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        // Goes back to the first page before reloading.
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    /**
     * Replaces the whole list and refreshes the RecyclerView; an empty list shows the empty view
     * set in initView.
     */
    fun setData(postList: List<RecommendPostItem>) {
        mAdapter.setList(postList)
    }

    override fun initData() {

    }

    private fun loadData() {
    }
}
