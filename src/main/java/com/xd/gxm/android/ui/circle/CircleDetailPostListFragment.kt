/*
 * Shows a paged list of posts for one circle, with pull-to-refresh and load-more. The page index
 * is shared state: a refresh and refreshData reset it to 0, load-more increments it, and loadData
 * turns it into an offset of page * limit. Page 0 replaces the adapter's rows and later pages
 * append to them. The footer reports no more data unless a full page of limit items came back.
 */
package com.xd.gxm.android.ui.circle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleDetailPostListFragment() : BaseFragment<PublicFragmentBinding>(){
    // The inputs travel in the arguments, so the page is the same when the system makes it again.
    constructor(type: Int, circleId: Long) : this() {
        arguments = bundleOf("type" to type, "circleId" to circleId)
    }
    /**
     * Read from the arguments on every access, and requireArguments throws if none were set.
     */
    private val type get() = requireArguments().getInt("type")
    private val circleId get() = requireArguments().getLong("circleId")
    private var page = 0
    private val limit = 10
    private var mAdapter = CircleDetailPostAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicFragmentBinding  = PublicFragmentBinding.inflate(inflater,container,false)

    override fun initView() {
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The last two arguments are limit and page * limit, so page 2 passes 10 and 20.
            val response = CircleApiImpl.getCirclePostList(circleId, -1, "", limit, page * limit)
            if(response.code == ResultCode.SUCCESS.name){
                // Page 0 replaces the list so that a refresh drops old rows. A null list on a
                // later page adds nothing.
                if(page == 0){
                    mAdapter.setList(response.data?.list)
                }else{
                    response.data?.apply {
                        list?.let { mAdapter.addData(it) }
                    }
                }
            }else{
                ToastUtil.toastShortMessage(response.message)
            }
            // Both are finished whichever action started the load, each after a 1000 ms delay.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view shows only when the adapter holds no rows after this load.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()

            // Only a response with exactly limit items keeps load-more open. With limit 10, a
            // response of 7 items or one with null data ends paging.
            binding.refreshLayout.setNoMoreData(!(response.data != null && response.data?.list?.size == limit))
        }
    }


    override fun initData() {

    }

    /**
     * Lets other code reload from the first page.
     */
    fun refreshData(){
        page = 0
        loadData()
    }

}
