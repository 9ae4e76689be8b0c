/*
 * Shows a company's executives as a vertical list, with data pushed in from outside through
 * setData, which replaces the adapter's whole list. Each row loads an avatar with Glide and fills
 * in the name, introduction and position. Refresh and load-more are switched off, but their
 * listeners still keep the page counter that loadData would use.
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
import com.xd.gxm.api.response.CompanyExecutive

class CompanyDetailExecutiveFragment : BaseFragment<PublicFragmentBinding>() {

    private var page = 0
    private val limit = 10

    /**
     * On every bind, the first row gets a 10dp top margin and every later row gets 1dp. It is set
     * each time because a recycled holder would otherwise keep the margin from its old position.
     * The cast requires company_post's params to be RecyclerView.LayoutParams.
     */
    private val mAdapter = object : BaseQuickAdapter<CompanyExecutive, BaseViewHolder>(R.layout.item_company_detail_executive) {
        override fun convert(holder: BaseViewHolder, executive: CompanyExecutive) {

            val avatar = holder.getView<ImageView>(R.id.avatar)

            Glide.with(avatar)
                .load(executive.headUrl)
                .centerCrop()
                .into(avatar)
            holder.setText(R.id.name, executive.name)
            holder.setText(R.id.description, executive.introduce)
            holder.setText(R.id.position, executive.position)

            val layoutParams = holder.getView<View>(R.id.company_post).layoutParams as RecyclerView.LayoutParams
            if (holder.layoutPosition == 0) {
                layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()
            } else {
                layoutParams.topMargin = PixelUtil.dp2Px(1f).toInt()
            }
            // Assigning the params back makes the margin change take effect on the view.
            holder.getView<View>(R.id.company_post).layoutParams = layoutParams
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // A transparent background lets the host screen show through the shared public layout.
        val transparent = ContextCompat.getColor(requireContext(), R.color.transparent)
        binding.publicLayout.setBackgroundColor(transparent)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        // A refresh resets page to 0 and a load-more increments it before loadData. For example,
        // two load-mores after a refresh give page 2.
        binding.refreshLayout.setOnRefreshListener { page = 0;
            loadData();
        }
        binding.refreshLayout.setOnLoadMoreListener { page++
            loadData()
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
        // The empty view shows when the list is empty, such as after setData(emptyList()).
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    override fun initData() {

    }

    fun setData(postList: List<CompanyExecutive>) {
        mAdapter.setList(postList)
    }

    private fun loadData() {

    }
}
