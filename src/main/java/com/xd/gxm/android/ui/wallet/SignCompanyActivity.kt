/*
 * Shows a paged list of worker contracts fetched from AssetsApiImpl, where each row shows either a
 * signed label or a sign button. initView wires the refresh layout so that pull-to-refresh resets
 * page to 0 and load-more advances it, and both then call loadData. loadData fetches chunks of 10
 * contracts, replacing the list for page 0 and appending for later pages, and it rolls the shared
 * page field back when a request fails.
 */
package com.xd.gxm.android.ui.wallet

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivitySignCompanyBinding
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.utils.alipay.PayUtil
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.response.WorkerContractEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignCompanyActivity : BaseActivity<ActivitySignCompanyBinding>() {
    /**
     * Rows are recycled, so convert resets the text, colors, click handler and top margin on every
     * bind instead of relying on what the holder showed before.
     */
    private val mAdapter = object : BaseQuickAdapter<WorkerContractEntity, BaseViewHolder>(R.layout.item_sign_company) {

        override fun convert(holder: BaseViewHolder, item: WorkerContractEntity) {
            holder.setText(R.id.sign_company, item.docTitle)
            holder.setText(R.id.sign_post, "用工方："+item.companyName)
            holder.setText(R.id.sign_date, item.updateTime)

            // An isSign of 0 gets the green label, and its click listener is cleared so that a
            // recycled row that used to be a sign button stops opening the page. Every other value
            // gets the blue sign button.
            if(item.isSign == 0){
                holder.getView<TextView>(R.id.sign_text).text = "已签署"
                holder.getView<TextView>(R.id.sign_text).setTextColor(Color.parseColor("#00AE00"))
                holder.getView<TextView>(R.id.sign_text).setBackgroundColor(Color.parseColor("#DEF5DE"))
                holder.getView<TextView>(R.id.sign_text).setOnClickListener(null)
            }else{
                holder.getView<TextView>(R.id.sign_text).text = "签署"
                holder.getView<TextView>(R.id.sign_text).setTextColor(Color.parseColor("#FFFFFF"))
                holder.getView<TextView>(R.id.sign_text).setBackgroundColor(Color.parseColor("#2E73FF"))
                holder.getView<TextView>(R.id.sign_text).setOnClickListener {
                    PayUtil.launchMini(
                        context,
                        "/pages/users/my_work_card/my_work_card",
                        "gh_xxxxxxxxxxxx"
                    )
                }
            }
            // The first row gets a 10dp top margin and later rows get 1dp. The margin must be set
            // on every bind, because a recycled holder can still carry the first row's margin.
            val layoutParams = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
            if(holder.layoutPosition == 0){
                layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()

            }else{
                layoutParams.topMargin = PixelUtil.dp2Px(1f).toInt()
            }
            holder.getView<View>(R.id.list_item).layoutParams = layoutParams
        }
    }
    /**
     * Zero-based page index sent to getWorkerContractList. Only the two refresh-layout listeners
     * and the rollback in loadData change it.
     */
    private var page = 0

    override fun initView() {
        binding.navigationView.setTranslucent().setDarkContent()
            .setNavigationTitle("我的签约")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack { finish() }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_empty_view)
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
    }

    fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val apiImpl = AssetsApiImpl()
            var result = apiImpl.getWorkerContractList(page, 10)
            if (result.code == ResultCode.SUCCESS.name) {
                if (result.data != null) {
                    if (page == 0) {
                        mAdapter.setList(result.data?.contractWorkerSourceDtoList)
                    } else {
                        mAdapter.addData(result.data?.contractWorkerSourceDtoList!!)
                    }
                    // A short page marks the end. With 25 contracts, pages 0 and 1 return 10 each
                    // and page 2 returns 5, so load-more is switched off after page 2.
                    if (result.data?.contractWorkerSourceDtoList!!.size < 10) {
                        binding.refreshLayout.setNoMoreData(true)
                    }
                }
            } else {
                // Undoes the increment made by load-more, so the next load-more asks for the same
                // page again. Page 0 stays at 0.
                if (page > 0) page--
                ToastUtil.toastShortMessage(result.message)
            }
            // Both finish calls run for every outcome, so whichever indicator started this load
            // stops.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }
}
