/*
 * Shows a company's products as a vertical list in the shared public fragment layout. setData
 * replaces the adapter's list, and convert binds each CompanyProduct to an
 * item_company_detail_product row with its image, name, description, tag chips and a top margin.
 * Refresh and load-more gestures are turned off in initView, though their listeners still reset or
 * advance page before calling loadData.
 */
package com.xd.gxm.android.ui.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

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
import com.xd.gxm.api.response.CompanyProduct

class CompanyDetailProductFragment : BaseFragment<PublicFragmentBinding>() {

    private var page: Int = 0
    private val limit: Int = 10

    private val mAdapter: BaseQuickAdapter<CompanyProduct, BaseViewHolder> =
        object : BaseQuickAdapter<CompanyProduct, BaseViewHolder>(R.layout.item_company_detail_product, null) {
            // Runs for every bind of a recycled row, so each value, the margin included, is set on
            // each call.
            override fun convert(holder: BaseViewHolder, item: CompanyProduct) {
                val avatarView = holder.getView<ImageView>(R.id.avatar)
                Glide.with(avatarView).load(item.image).centerCrop().into(avatarView)
                holder.setText(R.id.name, item.name)
                holder.setText(R.id.description, item.description)
                // The tag string is split on commas, so "A,B" gives two chips.
                val list = item.tag.split(",")
                holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(list))
                val cardLp = holder.getView<View>(R.id.company_post).layoutParams
                // Requires company_post to be the row's root view in the RecyclerView, else the
                // cast throws ClassCastException.
                val lp = cardLp as RecyclerView.LayoutParams
                // The first row gets a 10dp top gap and later rows 1dp; both branches are needed
                // because rows are reused across positions.
                if (holder.layoutPosition == 0) {
                    lp.topMargin = PixelUtil.dp2Px(10f).toInt()
                } else {
                    lp.topMargin = PixelUtil.dp2Px(1f).toInt()
                }
                // Setting the params back triggers a relayout with the new margin.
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
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Moves to the next page before loading.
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
     * Replaces all products at once, so the caller supplies the full list each time.
     */
    fun setData(postList: List<CompanyProduct>) {
        mAdapter.setList(postList)
    }

    override fun initData() {

    }

    private fun loadData() {
    }
}
