/*
 * Shows a paged list of posts matching the resume's post category, with pull-to-refresh, load-more
 * and a footer button that opens the resume editor. The resume is stored as JSON in the arguments
 * and parsed on first use, and the adapter is built from its code. inflateBinding makes the footer
 * and attaches it to the adapter. initView then wires refresh and load-more to loadData, which
 * uses the shared page counter to work out the offset. An OK result from the editor sets page back
 * to 0 and refreshes the list.
 */
package com.xd.gxm.android.ui.home

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.home.adapter.CompanyPostItemAdapter
import com.xd.gxm.android.ui.home.adapter.HomeBaseFragment
import com.xd.gxm.android.ui.my.PostSkillUpDateActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.PostItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmployeeCompanyFragment() : HomeBaseFragment() {
    // The resume travels in the arguments, so the page is the same when the system makes it again.
    constructor(resume: Resume) : this() {
        arguments = bundleOf("resume" to Gson().toJson(resume))
    }
    /**
     * Parsed lazily from the arguments; requireArguments throws if the fragment was made by the
     * empty constructor without arguments.
     */
    val resume: Resume by lazy { Gson().fromJson(requireArguments().getString("resume"), Resume::class.java) }
    var page = 0
    private var footCompanyPost: View? = null
    val limit = 10
    val mAdapter by lazy { CompanyPostItemAdapter(resume.code) }
    private val startActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Page 0 makes the reload replace the list instead of appending to it.
                page = 0
                binding.recyclerView.smoothScrollToPosition(0)
                binding.refreshLayout.autoRefresh()
            }
        }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): PublicFragmentBinding {
        footCompanyPost = inflater.inflate(R.layout.foot_company_post, viewGroup, false)
        footCompanyPost!!.findViewById<View>(R.id.edit_btn).setOnClickListener {
            val str = Gson().toJson(resume)
            val intent = Intent(context, PostSkillUpDateActivity::class.java)
            intent.putExtra("paramsJson", str)
            intent.putExtra("TYPE", "HOME")
            startActivity.launch(intent)
        }
        // Clearing first keeps a single footer when the view, and so the binding, is inflated
        // again.
        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(footCompanyPost!!)
        return PublicFragmentBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            loadData()
        }
        mAdapter.setEmptyView(R.layout.public_empty_view)
        loadData()
    }


    override fun initData() {
    }

    override fun refreshData() {
        // Scrolls to the top before refreshing, so the first page is in view when it arrives.
        binding.recyclerView.smoothScrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    private fun loadData() {
        val params = PostItem()
        params.limit = limit
        // The offset counts whole pages: page 2 with limit 10 gives offset 20, that is items 21 to
        // 30.
        params.offset = page * limit
        params.cateZpType = resume.postCateZpType
        params.cateId = resume.postCate
        lifecycleScope.launch(Dispatchers.Main) {
            //岗位列表
            val entity = PostApiImpl().searchPostList(params)
            if (entity.code == ResultCode.SUCCESS.name) {
                val res = entity.data
                if (res != null) {
                    // Page 0 replaces what the adapter holds; every later page is appended.
                    if (page == 0) {
                        mAdapter.setList(res.list)
                    } else {
                        mAdapter.addData(res.list)
                    }
                    // The footer invites editing only when the server reports hasPerfectResume as
                    // 0.
                    if (res.hasPerfectResume == 0) {
                        footCompanyPost!!.visibility = View.VISIBLE
                    } else {
                        footCompanyPost!!.visibility = View.GONE
                    }
                }

            } else {
                // Steps back the page that load-more added, so the next attempt asks for the same
                // offset.
                if (page > 0) page--
                ToastUtil.toastShortMessage(entity.message)
            }
            // The answer can come after the view is gone (home switched to 招人).
            if (baseBinding == null) return@launch
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view shows only when nothing is loaded.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            // A full page means more data may follow
            if (entity.code == ResultCode.SUCCESS.name) {
                // With limit 10, a page of 10 items keeps load-more on, while a page of 7 turns it
                // off.
                binding.refreshLayout.setNoMoreData(
                    entity.data?.list?.size != limit
                )
            }
        }

    }


}
