/*
 * Lists income records for one withdrawal state, loading them ten at a time into a quick adapter.
 * Pull-to-refresh resets the page to 0 and replaces the list, while load-more increments the page
 * and appends to it. The page field is shared by both listeners and loadData, which rolls the page
 * back when a later page fails. Each row shows its amount, company, title and date, plus either a
 * withdraw button for pending records or a coloured state badge. Tapping withdraw calls the
 * withdraw API and then refreshes the list.
 */
package com.xd.gxm.android.ui.wallet

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.response.WithdrawEntity
import com.xd.gxm.api.response.WithdrawState
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IncomeFragment() : BaseFragment<PublicFragmentBinding>() {
    // The state travels in the arguments, so the page is the same when the system makes it again.
    constructor(withdrawState: WithdrawState) : this() {
        arguments = bundleOf("withdrawState" to withdrawState.name)
    }
    /**
     * Read from the arguments on every access; it throws if the arguments lack the key or hold a
     * name that WithdrawState does not define.
     */
    private val withdrawState get() = WithdrawState.valueOf(requireArguments().getString("withdrawState")!!)

    /**
     * Zero-based index of the page most recently requested.
     */
    private var page = 0

    private val mAdapter: BaseQuickAdapter<WithdrawEntity, BaseViewHolder> =
        object : BaseQuickAdapter<WithdrawEntity, BaseViewHolder>(R.layout.item_income) {
            override fun convert(holder: BaseViewHolder, item: WithdrawEntity) {
                holder.setText(R.id.income_number, item.payAmount)
                holder.setText(R.id.income_company, item.companyName)
                holder.setText(R.id.income_title, item.title)
                holder.setText(R.id.income_date, item.updateTime)

                val state = holder.getView<View>(R.id.income_state)
                val stateText = holder.getView<TextView>(R.id.income_state_text)
                // Status strings are compared with enum names. Pending rows hide the badge with
                // INVISIBLE, which keeps its space, and show the withdraw button instead.
                if (item.status == WithdrawState.WAIT_WITHDRAWAL.name) {
                    state.visibility = View.INVISIBLE
                    holder.setVisible(R.id.income_reflect, true)
                } else {
                    state.visibility = View.VISIBLE
                    holder.setVisible(R.id.income_reflect, false)
                }

                when (item.status) {
                    WithdrawState.WAIT_WITHDRAWAL.name -> {
                        // The listener is set again on each bind, so a recycled holder captures
                        // this item's detailId.
                        holder.getView<View>(R.id.income_reflect).setOnClickListener {
                            wagesWithdrawal(item.detailId)
                        }
                    }
                    WithdrawState.SUCCESS.name -> {
                        stateText.text = "已到账"
                        stateText.setTextColor(Color.parseColor("#00BE35"))
                        stateText.setBackgroundColor(Color.parseColor("#CCF2D7"))
                    }
                    WithdrawState.CANCEL.name -> {
                        stateText.text = "已扣回"
                        stateText.setTextColor(Color.parseColor("#6A6A76"))
                        stateText.setBackgroundColor(Color.parseColor("#E1E1E4"))
                    }
                    WithdrawState.INIT.name -> {
                        stateText.text = "申请中"
                        stateText.setTextColor(Color.parseColor("#2E73FF"))
                        stateText.setBackgroundColor(Color.parseColor("#D5E3FF"))
                    }
                    WithdrawState.FAIL.name -> {
                        stateText.text = "提现异常"
                        stateText.setTextColor(Color.parseColor("#E73D3D"))
                        stateText.setBackgroundColor(Color.parseColor("#FAD8D8"))
                    }
                }

                // The margin is set on every bind because holders move between positions, so the
                // first row gets a 10dp gap and every later row gets 1dp.
                val layoutParams = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
                if (holder.layoutPosition == 0) {
                    layoutParams.topMargin = PixelUtil.dp2Px(10f).toInt()
                } else {
                    layoutParams.topMargin = PixelUtil.dp2Px(1f).toInt()
                }
                // Assigning the params back makes the view lay out again with the new margin.
                holder.getView<View>(R.id.list_item).layoutParams = layoutParams
            }
        }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // The empty view appears only while isUseEmpty is true, and loadData sets that flag after
        // each load.
        mAdapter.setEmptyView(R.layout.public_empty_view)
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes loadData replace the list rather than append.
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is increased before loading, and loadData decreases it again if the request
            // fails.
            page++
            loadData()
        }
    }

    override fun initData() {
        //NOP
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Ten is the page size that the no-more-data checks below compare against.
            val data = AssetsApiImpl().wagesMyIncome(page, 10, withdrawState)
            // The empty view's retry action reloads from the first page.
            binding.emptyView.setResponseCode(data.code) {
                page = 0
                loadData()
            }
            // On a non-success code the page is rolled back, unless it is 0, so the next load-more
            // asks for the same page again.
            if (data.code == ResultCode.SUCCESS.name) {
                if (data.data != null) {
                    // For example, a load of page 2 that returns 10 rows appends them to the 20
                    // rows already shown, giving 30.
                    if (page == 0) {
                        mAdapter.setList(data.data)
                    } else {
                        mAdapter.addData(data.data!!)
                    }
                    if (data.data!!.size < 10) {
                        binding.refreshLayout.setNoMoreData(true)
                    }
                }
            } else if (page > 0) page--
            if (baseBinding != null) {
                // These view calls sit inside a check on baseBinding, so they are skipped once the
                // binding is gone. Both spinners are finished because either refresh or load-more
                // may have started this load.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // The empty view is shown only when no rows remain after the load.
                mAdapter.isUseEmpty = mAdapter.data.isEmpty()
                // This overrides the earlier setting. Exactly 10 rows keeps load-more enabled,
                // while fewer rows or null data in a successful response turns it off.
                if (data.code == ResultCode.SUCCESS.name) {
                    binding.refreshLayout.setNoMoreData(
                        data.data?.size != 10
                    )
                }
            }
        }
    }

    /**
     * Shows the loading indicator, requests a withdrawal for one record, and then toasts the
     * server message whether the call succeeds or fails.
     */
    fun wagesWithdrawal(detailId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val data = AssetsApiImpl().wagesWithdraw(detailId)
            // The loading indicator stays up for a further 300 ms after the response arrives.
            delay(300L)
            hideLoading()
            if (data.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(data.message)
                // This fires the refresh listener, which resets the page to 0 and reloads the
                // list, so the row shows its new status.
                binding.refreshLayout.autoRefresh()
            } else {
                ToastUtil.toastShortMessage(data.message)
            }
        }
    }
}
