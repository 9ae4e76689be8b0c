/*
 * Shows a paged list of posts for the category in the given resume, with a horizontal row of area
 * cards above it as a header. inflateBinding builds that card row and attaches it to the post
 * adapter. initView wires the list and the refresh gestures, then starts the first load. Every
 * load goes through loadData, which turns the zero-based page into an offset. Page 0 replaces both
 * the posts and the cards, and later pages only append posts. A failed load-more moves page back,
 * so the next load-more asks for the same page again.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.ui.home.adapter.HomeBaseFragment
import com.xd.gxm.android.ui.home.adapter.PersonPostItemAdapter
import com.xd.gxm.android.utils.CenterLayoutManager
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.PostItem
import com.xd.gxm.api.response.RecruitmentAreaItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmployeePersonalFragment() : HomeBaseFragment() {
    // The resume travels in the arguments, so the page is the same when the system makes it again.
    constructor(resume: Resume) : this() {
        arguments = bundleOf("resume" to Gson().toJson(resume))
    }
    /**
     * Decoded once, on first use, from the JSON string saved by the resume constructor; a fragment
     * made with the empty constructor and no arguments makes requireArguments throw here.
     */
    val resume: Resume by lazy { Gson().fromJson(requireArguments().getString("resume"), Resume::class.java) }

    /**
     * Zero-based page index; loadData sends offset page * limit, so page 2 with limit 10 asks from
     * offset 20.
     */
    var page: Int = 0

    private var role: String? = null
    private lateinit var cardRecyclerView: RecyclerView
    /**
     * Adapter for the horizontal card row in the header; it is filled only by a successful page-0
     * load.
     */
    private val cardAdapter = object : BaseQuickAdapter<RecruitmentAreaItem, BaseViewHolder>(
        R.layout.item_work_card
    ) {
        override fun convert(holder: BaseViewHolder, item: RecruitmentAreaItem) {
            val imgHeaderCardBackground = holder.getView<ImageView>(R.id.header_card_background)
            Log.e("RecruitmentAreaItem", item.backgroundImg)
            Glide.with(imgHeaderCardBackground).load(item.backgroundImg).fitCenter()
                .error(R.drawable.card_blue_linear_r4)
                .into(imgHeaderCardBackground)

            val cardView1 = holder.getView<CardView>(R.id.header_card_view)
            val params = cardView1.layoutParams as RecyclerView.LayoutParams
            // Each card gets 8dp on its right, so with the 12dp start on card 0 the row is inset
            // at the left and evenly spaced after.
            val marginRight = PixelUtil.dp2Px(8f).toInt()
            // only the first card gets a leading margin
            val start =
                if (holder.layoutPosition == 0) PixelUtil.dp2Px(12f).toInt() else 0
            params.setMargins(start, 0, marginRight, 0)
            cardView1.layoutParams = params

            // Any card opens the same EmptyActivity; the clicked item is not passed on.
            imgHeaderCardBackground.setOnClickListener {
                startActivity(Intent(context, EmptyActivity::class.java))
            }
        }
    }

    val limit: Int = 10
    var mAdapter = PersonPostItemAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicFragmentBinding {
        val manager = CenterLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        val headView = inflater.inflate(R.layout.home_head_card_view, container, false)
        cardRecyclerView = headView.findViewById(R.id.card_recycler_view)
        cardRecyclerView.layoutManager = manager
        cardRecyclerView.adapter = cardAdapter

        // mAdapter is a field that outlives the view, so the old header is dropped first;
        // otherwise a recreated view would stack a second card row on top.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(headView)

        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        // Resetting page to 0 makes loadData replace the list and the cards instead of appending.
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // page is raised before loading so that loadData reads the new offset; loadData lowers
            // it again if the request fails.
            page++
            loadData()
        }

        // The empty layout is registered here, but whether it shows is decided after each load
        // through isUseEmpty.
        mAdapter.setEmptyView(R.layout.public_empty_view)
        loadData()
    }

    override fun initData() {
    }

    /**
     * Scrolls back to the top and asks the refresh layout to refresh.
     */
    override fun refreshData() {
        binding.recyclerView.smoothScrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    private fun loadData() {
        val item = PostItem()
        item.limit = limit
        item.offset = page * limit
        item.cateZpType = resume.postCateZpType
        lifecycleScope.launch(Dispatchers.Main) {
            val postApi = PostApiImpl()
            val result = postApi.searchPostList(item)
            // The answer can come after the view is gone (the phone turned while it loaded).
            if (baseBinding == null) return@launch
            println("搜索职位列表 个人 传递参数${item}")
            println("搜索职位列表 个人${result}")
            if (result.code == ResultCode.SUCCESS.name) {
                if (page == 0) {
                    mAdapter.setList(result.data?.list)
                    cardAdapter.setList(result.data?.recruitmentArea)
                } else {
                    mAdapter.addData(result.data!!.list)
                }
            } else {
                // Only load-more pages are rolled back; a failed page 0 stays at 0.
                if (page > 0) page--
                ToastUtil.toastShortMessage(result.message)
            }
            // Both indicators are closed whichever gesture started the load, each after a 1000 ms
            // delay.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view shows only when no rows remain after this load.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            if (result.code == ResultCode.SUCCESS.name) {
                // A short page ends paging: 7 rows with limit 10 sets no-more-data, while exactly
                // 10 allows another load-more, which may then return nothing; a missing list also
                // counts as short.
                binding.refreshLayout.setNoMoreData(result.data?.list?.size != limit)
            }
        }
    }
}
