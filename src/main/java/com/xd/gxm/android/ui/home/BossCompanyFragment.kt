/*
 * Shows a paged list of worker talent for one post category, under a header that holds four
 * counters and shortcuts for the boss's post. The header is inflated in inflateBinding and added
 * to the adapter before initView looks up its children. initView wires the list, pull-to-refresh
 * and load-more, then starts loadData and getInfo. Refresh resets page to 0 and reruns both calls,
 * while load-more only advances page and runs loadData. The listeners and loadData share page, and
 * loadData steps it back when a later page fails.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.home.adapter.FindWorkerAdapter
import com.xd.gxm.android.ui.home.adapter.HomeBaseFragment
import com.xd.gxm.android.ui.my.UserReceivedResumeActivity
import com.xd.gxm.android.ui.my.UserResumeReviewListActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.SearchWorkerTalentListRequest
import com.xd.gxm.api.response.bossPostData
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BossCompanyFragment() : HomeBaseFragment() {
    // The post travels in the arguments, so the page is the same when the system makes it again.
    constructor(postCode: String, cateId: Int) : this() {
        arguments = bundleOf("postCode" to postCode, "cateId" to cateId)
    }
    /**
     * requireArguments throws if no arguments were set, and the !! throws if postCode is absent,
     * so the fragment has to be built through the two-argument constructor; cateId falls back to 0
     * when its key is missing.
     */
    private val postCode get() = requireArguments().getString("postCode")!!
    private val cateId get() = requireArguments().getInt("cateId")

    private var companyHeadView: View? = null
    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): PublicFragmentBinding {
        // The adapter is lazy and outlives the view, so old headers are removed first; otherwise
        // each recreated view would stack another header onto the list.
        companyHeadView = layoutInflater.inflate(R.layout.item_white_work_head, viewGroup, false)
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(companyHeadView!!)
        return PublicFragmentBinding.inflate(layoutInflater, viewGroup, false)
    }


    override fun initData() {


    }

    override fun initView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Page 0 makes loadData replace the list rather than append, and the header
                // counters are reloaded too.
                page = 0
                loadData()
                getInfo()
            }
            setOnLoadMoreListener {
                // The page is advanced before loading; loadData steps it back if the request
                // fails.
                page++
                loadData()
            }
        }
        mAdapter.setEmptyView(R.layout.public_empty_view)
        //投递箱
        companyHeadView?.findViewById<LinearLayout>(R.id.delivery_box)?.setOnClickListener {
            val intent = Intent(context, UserReceivedResumeActivity::class.java)
            intent.putExtra("postCode", postCode)
            startActivity(intent)
        }
        //联系过的
        companyHeadView?.findViewById<LinearLayout>(R.id.relation_box)?.setOnClickListener {
            val intent = Intent(context, UserResumeReviewListActivity::class.java)
            // Each of the three review entries sends a bossPostData as JSON in the DATA extra,
            // built from its title, the postCode and a number that differs per entry (1, 2, 3).
            intent.putExtra("DATA", Gson().toJson(bossPostData("联系过的", postCode, 1)))
            startActivity(intent)
        }
        //我看过
        companyHeadView?.findViewById<LinearLayout>(R.id.me_read_box)?.setOnClickListener {
            val intent = Intent(context, UserResumeReviewListActivity::class.java)
            intent.putExtra("DATA", Gson().toJson(bossPostData("我看过", postCode, 2)))
            startActivity(intent)
        }
        //看过我的
        companyHeadView?.findViewById<LinearLayout>(R.id.read_me_box)?.setOnClickListener {
            val intent = Intent(context, UserResumeReviewListActivity::class.java)
            intent.putExtra("DATA", Gson().toJson(bossPostData("看过我的", postCode, 3)))
            startActivity(intent)
        }
        companyHeadView?.findViewById<RelativeLayout>(R.id.notice)?.setOnClickListener {
            //公司公告
        }

        loadData()
        getInfo()
    }

    /**
     * autoRefresh runs the refresh listener set in initView, so the list starts again from page 0.
     */
    override fun refreshData() {
        binding.recyclerView.smoothScrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    /**
     * page is zero-based and gives the offset as limit * page; for example, page 2 with limit 10
     * asks for items 20 to 29.
     */
    var page = 0
    val limit = 10
    private val mAdapter by lazy { FindWorkerAdapter(postCode) }

    private fun loadData() {
        val searchWorkerTalentListRequest = SearchWorkerTalentListRequest()
        searchWorkerTalentListRequest.limit = limit
        searchWorkerTalentListRequest.offset = limit * page
        searchWorkerTalentListRequest.postCate = cateId
        lifecycleScope.launch(Dispatchers.Main) {
            val entity = ResumeApiImpl.searchWorkerTalentList(searchWorkerTalentListRequest)
            if (entity.code == ResultCode.SUCCESS.name) {
                if (page == 0) {
                    // The first page replaces the adapter contents, and any later page is
                    // appended.
                    mAdapter.setList(entity.data?.talentList)
                } else {
                    mAdapter.addData(entity.data!!.talentList)
                }
            } else {
                // A failed later page steps page back, so the next load-more retries the same
                // offset; page 0 stays at 0.
                if (page > 0) page--
                ToastUtil.toastShortMessage(entity.message)
            }
            // The refresh views are only touched while baseBinding is non-null, since the request
            // can finish after the view is gone.
            if (baseBinding != null) {
                binding.refreshLayout.finishRefresh(1000)
                binding.refreshLayout.finishLoadMore(1000)
                // The empty view is used only when the adapter holds no items after this load.
                mAdapter.isUseEmpty = mAdapter.data.isEmpty()
                if (entity.code == ResultCode.SUCCESS.name) {
                    // A page shorter than limit ends paging: 7 items with limit 10 sets no more
                    // data, but exactly 10 items keeps load-more on even if nothing follows.
                    binding.refreshLayout.setNoMoreData(entity.data?.talentList?.size != limit)
                }
            }
        }
    }

    private fun getInfo() {
        lifecycleScope.launch(Dispatchers.Main) {
            val entity = PostApiImpl().getMyPostProfile(postCode)
            if (entity.code == ResultCode.SUCCESS.name) {
                // Each counter shows the count as text, or an empty string when the response has
                // no value for it.
                companyHeadView?.findViewById<TextView>(R.id.delivery_count)?.text = entity?.data?.deliveryCount?.toString()?:""
                companyHeadView?.findViewById<TextView>(R.id.relation_Count)?.text = entity?.data?.relationCount?.toString()?:""
                companyHeadView?.findViewById<TextView>(R.id.me_read_count)?.text = entity?.data?.meReadCount?.toString()?:""
                companyHeadView?.findViewById<TextView>(R.id.read_me_count)?.text = entity?.data?.readMeCount?.toString()?:""
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }

        }


    }
}
