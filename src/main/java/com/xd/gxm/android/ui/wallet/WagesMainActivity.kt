/*
 * Lists the wages waiting to be withdrawn, lets each row start a withdrawal, and offers entries to
 * the contract, income and salary screens. loadData fetches the whole list in one call, so the
 * page counter that the refresh layout changes is never sent, and load-more is turned off after
 * each successful load. A withdrawal runs through wagesWithdrawal, which on success calls
 * autoRefresh so that the list and the count of contracts waiting to be signed are fetched again.
 */
package com.xd.gxm.android.ui.wallet

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityWagesBinding
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.response.WithdrawEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WagesMainActivity : BaseActivity<ActivityWagesBinding>() {
    private val mAdapter = object : BaseQuickAdapter<WithdrawEntity, BaseViewHolder>(R.layout.item_wages) {
        override fun convert(holder: BaseViewHolder, item: WithdrawEntity) {
            holder.setText(R.id.wages_number, item.payAmount)
            holder.setText(R.id.wages_company, item.companyName)
            holder.setText(R.id.wages_title, item.title)
            holder.setText(R.id.wages_date, item.updateTime)

            // The listener captures this row's detailId and is replaced on every bind, so a
            // recycled view withdraws the item it currently shows.
            holder.getView<View>(R.id.wages_reflect).setOnClickListener {
                wagesWithdrawal(item.detailId)
            }

            // The margin is reset on every bind: 10dp above the first row and 1dp above the
            // others, because a recycled holder may still carry the first row's 10dp.
            val layoutParams = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
            if(holder.layoutPosition == 0){
                layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()

            }else{
                layoutParams.topMargin = PixelUtil.dp2Px(1f).toInt()
            }
            holder.getView<View>(R.id.list_item).layoutParams = layoutParams

        }
    }
    private var page = 0

    override fun initView() {
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationTitle("工资")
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

        // Opens the contract list, whose pending count is shown in signNumber.
        binding.signLayout.setOnClickListener{

            val i = Intent(this, SignCompanyActivity::class.java)
            startActivity(i)
        }

        binding.incomeLayout.setOnClickListener{

            val i = Intent(this, IncomeActivity::class.java)
            startActivity(i)
        }

        binding.salaryLayout.setOnClickListener{

            val i = Intent(this, EmptyActivity::class.java)
            startActivity(i)
        }
    }

    fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val apiImpl = AssetsApiImpl()
            var result = apiImpl.wagesWithdrawals()
            // The indicators are stopped before the result is checked, so they end for both
            // success and failure.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (result.code == ResultCode.SUCCESS.name) {
                mAdapter.setList(result.data?.waitWithdrawalList)
                // The whole list arrives at once, so marking no more data keeps the load-more
                // gesture from starting another loadData.
                binding.refreshLayout.setNoMoreData(true)
                // Appending an empty string turns the count into the text shown on the sign entry.
                binding.signNumber.text = result.data?.waitSignCompanyCount.toString() + ""
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    fun wagesWithdrawal(detailId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val apiImpl = AssetsApiImpl()
            var result = apiImpl.wagesWithdraw(detailId)
            // After the response arrives, the loading dialog stays up another 300 ms before it
            // hides. The server message is toasted on both branches.
            delay(300)
            hideLoading()
            if (result.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(result.message)
                // autoRefresh fires the refresh listener, which resets page and calls loadData, so
                // the withdrawn item and the sign count update.
                binding.refreshLayout.autoRefresh()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }
}
