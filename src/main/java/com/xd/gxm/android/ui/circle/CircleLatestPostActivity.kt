/*
 * Shows a pull-to-refresh, paged list of circle posts fetched from CircleApiImpl. initView wires
 * the refresh and load-more listeners to loadData and attaches a vertical list backed by mAdapter.
 * The shared page counter sets the request offset and decides whether a result replaces the list
 * or extends it. Refresh resets it to 0 and load-more increments it before loadData runs. On a
 * failed load-more, loadData steps it back.
 */
package com.xd.gxm.android.ui.circle

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleNewBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.CirclePostListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleLatestPostActivity : BaseActivity<ActivityCircleNewBinding>() {
    /**
     * Circle id sent with every post-list request.
     */
    private var circleId: Long = 0
    /**
     * Zero-based page index shared by the listeners and loadData, multiplied by limit to get the
     * offset: page 2 with limit 10 requests from offset 20.
     */
    private var page = 0
    /**
     * Page size, also compared against the returned list size to detect the last page.
     */
    private val limit = 10
    /**
     * Binds each CirclePostListItem to item_circle_new: avatar image, circle name, relative time,
     * area and post text.
     */
    private val mAdapter =
        object : BaseQuickAdapter<CirclePostListItem, BaseViewHolder>(R.layout.item_circle_new) {
            override fun convert(holder: BaseViewHolder, item: CirclePostListItem) {
                val imageView = holder.getView<RoundImageView>(R.id.item_circle_image)
                val item_circle_name = holder.getView<TextView>(R.id.item_circle_name)
                val item_circle_date = holder.getView<TextView>(R.id.item_circle_date)
                val item_circle_address = holder.getView<TextView>(R.id.item_circle_address)
                val item_circle_content = holder.getView<TextView>(R.id.item_circle_content)
                Glide.with(imageView).load(item.circleAvatarUrl).centerCrop().into(imageView)
                item_circle_name.text = item.circleName
                item_circle_date.text = item.diffTime
                // Shows the address as area2Name·area3Name, or an empty string when the item has
                // no address.
                item_circle_address.text =
                    item.address?.let { "${it.area2Name}·${it.area3Name}" } ?: ""
                item_circle_content.text = item.content
                holder.getView<View>(R.id.item_circle_news).setOnClickListener {

                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("最新发布")
            .setNavigationBack {
                finish()
            }
    }

    override fun initView() {
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at the first page so that loadData replaces the whole list instead
            // of appending.
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more advances the page before loading, and loadData undoes this if the request
            // fails.
            page++
            loadData()
        }

        val linearLayoutManager = LinearLayoutManager(applicationContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    /**
     * Requests one page on the main dispatcher and merges it into the adapter. It then ends
     * whichever refresh or load-more animation is running and updates the empty view and the
     * no-more-data state.
     */
    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val entity = CircleApiImpl.getCirclePostList(circleId, -1, "", limit, page * limit)
            if (entity.code == ResultCode.SUCCESS.name) {
                // Page 0 replaces the adapter contents, so a null list there is passed straight to
                // setList. Later pages append only when a non-null list came back.
                if (page == 0) {
                    mAdapter.setList(entity.data?.list)
                } else {
                    entity.data?.let {
                        it.list?.let { list -> mAdapter.addData(list) }
                    }
                }
            } else {
                // Rolls back the increment from load-more so the next attempt asks for the same
                // offset again.
                if (page > 0) page--
                ToastUtil.toastShortMessage(entity.message)
            }
            // Both finish calls run whichever action started the load, since loadData does not
            // track which one it was.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only while the adapter holds no items.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            // A page shorter than the limit means there is nothing more to load
            if (entity.code == ResultCode.SUCCESS.name && entity.data != null) {
                binding.refreshLayout.setNoMoreData(entity.data?.list?.size != limit)
            }
        }
    }
}
