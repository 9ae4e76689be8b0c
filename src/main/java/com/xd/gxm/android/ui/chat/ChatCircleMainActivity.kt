/*
 * Shows the circle screen as a refreshable list whose adapter gives each row's FlexBoxView the
 * same tag titles. The list is filled with fixed strings when the screen opens, replaced on
 * pull-to-refresh and extended on load-more, so no data source is read.
 */
package com.xd.gxm.android.ui.chat

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityChatCircleMainBinding
import com.xd.gxm.android.view.FlexBoxView

/**
 *    desc   : 圈子
 */
class ChatCircleMainActivity : BaseActivity<ActivityChatCircleMainBinding>() {

    private val mAdapter : BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_new) {
            // The item string is never read, so every row shows the same two titles whatever its
            // value.
            override fun convert(holder: BaseViewHolder, item: String) {
                val flexBoxView = holder.getView<FlexBoxView>(R.id.flex_box_view)
                val titleList = ArrayList<String>()
                titleList.add("人力资源")
                titleList.add("体验交互设计年")
                flexBoxView.setTitleList(titleList)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationTitle("圈子消息")
            .setNavigationBack {
                finish()
            }

        binding.refreshLayout.setOnRefreshListener {
            // Replaces the whole list, so after any number of load-mores a refresh goes back to
            // five rows.
            mAdapter.setList(arrayListOf("asd", "123", "123", "123", "123"))
            binding.refreshLayout.finishRefresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
            // Appends five rows per load, e.g. 5 after opening, 10 after one load-more, 15 after
            // two.
            mAdapter.addData(arrayListOf("asd", "123", "123", "123", "123"))
        }

        binding.recyclerView.setAdapter(mAdapter)
        mAdapter.setList(arrayListOf("asd", "123", "123", "123", "123"))
    }

}
