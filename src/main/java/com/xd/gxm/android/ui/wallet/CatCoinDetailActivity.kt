/*
 * Shows one of two paged bill lists, chosen by the "Title" intent extra. A title equal to the
 * detail label shows asset rows from assetsMaoDouBill through mAdapter. Any other title shows
 * money-bill rows from assetsMoneyBill through mAdapter1. onCreate picks the adapter and loads the
 * first page, and the refresh and load-more listeners change page and call the same loader again.
 * Both loaders therefore share page, limit and date.
 */
package com.xd.gxm.android.ui.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCatCoinDetailBinding
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.request.RequeryMaoDouBill
import com.xd.gxm.api.response.AssetsListItem
import com.xd.gxm.api.response.MoneyBillListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CatCoinDetailActivity : BaseActivity<ActivityCatCoinDetailBinding>() {
    /**
     * Zero-based page index. The request offset is page * limit, so page 2 with limit 10 asks from
     * row 20. Refresh resets it to 0, load-more raises it, and a failed request lowers it again.
     */
    private var page = 0
    private var offset = 0
    /**
     * Sent unchanged as the date field of every request, since nothing here assigns another value.
     */
    private var date = ""
    private var limit = 10L
    /**
     * Row binder for money-bill items. The amount text takes one color for amounts above zero and
     * the other color for zero or negative amounts.
     */
    private val mAdapter1 = object : BaseQuickAdapter<MoneyBillListItem, BaseViewHolder>(
        R.layout.item_cat_coin_detail, null
    ) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: MoneyBillListItem) {
            holder.getView<TextView>(R.id.item_cat_coin_name).text = item.tittle
            holder.getView<TextView>(R.id.item_cat_coin_number).text =
                item.mount.toString()
            holder.getView<TextView>(R.id.item_cat_coin_date).text =
                item.createTime
            if (item.mount > 0) {
                holder.getView<TextView>(R.id.item_cat_coin_number).setTextColor(Color.parseColor("#DC2D2D"))
            } else {
                holder.getView<TextView>(R.id.item_cat_coin_number).setTextColor(Color.parseColor("#0CAD0C"))
            }
        }
    }
    /**
     * Row binder for asset items, using the same row layout as mAdapter1 but no sign-based
     * coloring.
     */
    private val mAdapter = object : BaseQuickAdapter<AssetsListItem, BaseViewHolder>(
        R.layout.item_cat_coin_detail, null
    ) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: AssetsListItem) {
            holder.getView<TextView>(R.id.item_cat_coin_name).text = item.tittle
            holder.getView<TextView>(R.id.item_cat_coin_number).text =
                item.mount.toString()
            holder.getView<TextView>(R.id.item_cat_coin_date).text =
                item.createTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent()
                .setNavigationTitle("猫豆明细").setNavigationBack { finish() }
                .setNavigationBackgroundResource(R.color.transparent)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        // Without the Title extra, no layout manager or adapter is set and no request is made.
        if (intent.hasExtra("Title")){
            val stringExtra = intent.getStringExtra("Title")
            // The extra is parsed with Gson as a JSON string value before it is used as the title.
            val json: String = Gson().fromJson(stringExtra, String::class.java)
            println("导航参数"+json)
            binding.navigationView.setNavigationTitle(json)
            // Stored as the activity title so the refresh and load-more listeners can later tell
            // which loader to call.
            title = json
            if (json == "猫豆明细") {
                binding.recyclerView.layoutManager = manager
                binding.recyclerView.adapter = mAdapter
                getMDList()
                mAdapter.setEmptyView(R.layout.public_empty_view)

            }else{
                binding.recyclerView.layoutManager = manager
                binding.recyclerView.adapter = mAdapter1
                getZDList()
                mAdapter1.setEmptyView(R.layout.public_empty_view)
            }
        }
    }

    override fun initView() {
        binding.select.setOnClickListener{
            startActivity(Intent(this, EmptyActivity::class.java))
        }
        // Pull-to-refresh restarts from page 0, so the loader replaces the list instead of
        // appending to it.
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            if (title == "猫豆明细"){
                getMDList()
            }else{
                getZDList()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Moves to the next page. If the request fails, the loader steps page back so the next
            // attempt asks for the same rows.
            page++
            if (title == "猫豆明细"){
                getMDList()
            }else{
                getZDList()
            }
        }
         if (title == "猫豆明细"){
             mAdapter.setEmptyView(R.layout.public_empty_view)
         }else{
             mAdapter1.setEmptyView(R.layout.public_empty_view)
        }
    }

    private fun getMDList() {
        lifecycleScope.launch {
            val impl = AssetsApiImpl()
            // The offset is page times limit, so page 1 sends limit 10 and offset 10.
            val entity = impl.assetsMaoDouBill(RequeryMaoDouBill(date, limit, page * limit.toInt()))
            println("获取猫豆账单${entity}")
            if (entity.code == ResultCode.SUCCESS.name) {
               // The first page replaces the rows, later pages append.
               if (page == 0) mAdapter.setList(entity.data) else mAdapter.addData(entity.data ?: listOf())
            } else {
                // Keeps page at the last page that loaded, and page 0 stays 0.
                if (page > 0) page--
                ToastUtil.toastShortMessage(entity.message)
            }
            // Both indicators are finished whichever gesture started the request, on success and
            // failure alike.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only while the adapter holds no rows.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            // A full page of exactly limit rows (10) keeps load-more enabled. Fewer rows, or null
            // data, in a successful response marks that there is no more data.
            if (entity.code == ResultCode.SUCCESS.name) binding.refreshLayout.setNoMoreData(!(entity.data?.size == limit.toInt()))
        }
    }
    /**
     * Same flow as getMDList, but for money-bill rows loaded into mAdapter1 through
     * assetsMoneyBill.
     */
    private fun getZDList() {
        lifecycleScope.launch {
            val impl = AssetsApiImpl()
            val entity = impl.assetsMoneyBill(RequeryMaoDouBill(date, limit, page * limit.toInt()))
            println("账单明细11${entity}")
            if (entity.code == ResultCode.SUCCESS.name) {
                if (page == 0) mAdapter1.setList(entity.data) else mAdapter1.addData(entity.data ?: listOf())
            } else {
                if (page > 0) page--
                ToastUtil.toastShortMessage(entity.message)
            }
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            mAdapter1.isUseEmpty = mAdapter1.data.isEmpty()
            // For example, a page of 7 rows sets no-more-data to true, while a failed response
            // leaves the flag unchanged.
            if (entity.code == ResultCode.SUCCESS.name) binding.refreshLayout.setNoMoreData(!(entity.data?.size == limit.toInt()))
        }
    }

}
