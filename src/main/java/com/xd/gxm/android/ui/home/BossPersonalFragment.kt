/*
 * Shows one boss post as a paged, pull-to-refresh list of worker talent, with a header that holds
 * three counters and three buttons. The header view is inflated in inflateBinding so that initView
 * can find its boxes, set their click handlers and start the first loads. loadData turns the page
 * number into an offset, then either replaces or appends the adapter data. getInfo fills the
 * header counters from the post profile. Both run in lifecycleScope on the main dispatcher, and a
 * refresh runs both again.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.home.adapter.FindWorkerAdapter
import com.xd.gxm.android.ui.home.adapter.HomeBaseFragment
import com.xd.gxm.android.ui.my.UserResumeReviewListActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.SearchWorkerTalentListRequest
import com.xd.gxm.api.response.bossPostData
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BossPersonalFragment():
    HomeBaseFragment() {
    // The post travels in the arguments, so the page is the same when the system makes it again.
    constructor(postCode: String, cateId: Int) : this() {
        arguments = bundleOf("postCode" to postCode, "cateId" to cateId)
    }
    /**
     * Built on first access, which is in inflateBinding, so postCode is read from arguments that
     * are already set.
     */
    val mAdapter by lazy { FindWorkerAdapter(postCode) }
    /**
     * Zero-based page number: with limit 10, page 2 asks for offset 20.
     */
    var page = 0

    /**
     * Throws if the fragment has no arguments or no postCode entry.
     */
    private val postCode get() = requireArguments().getString("postCode")!!

    private val postCate get() = requireArguments().getInt("cateId")

    private var personalHeadView: View? = null

    val limit = 10;

    init {
        page = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        personalHeadView = inflater.inflate(R.layout.item_blue_work_head,container, false)
        // The adapter lives longer than the view, so old headers are removed first; otherwise a
        // rebuilt view would add a second header.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(personalHeadView!!);
        return PublicFragmentBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter

        // Refresh goes back to the first page and also reloads the header counts. Load more only
        // moves the list forward.
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
            getInfo()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }

        mAdapter.setEmptyView(R.layout.public_empty_view)

        personalHeadView?.findViewById<LinearLayout>(R.id.relation_box)?.setOnClickListener {
            val intent = Intent(context,UserResumeReviewListActivity::class.java)
            // Each of the three boxes opens the same list screen with the post as JSON. Each
            // passes its own label and a different number, 1, 2 or 3.
            intent.putExtra("DATA", Gson().toJson(bossPostData("联系过的",postCode,1)))
            startActivity(intent)
        }

        personalHeadView?.findViewById<LinearLayout>(R.id.me_read_box)?.setOnClickListener {
            val intent = Intent(context,UserResumeReviewListActivity::class.java)
            intent.putExtra("DATA", Gson().toJson(bossPostData("我看过",postCode,2)))
            startActivity(intent)
        }

        personalHeadView?.findViewById<LinearLayout>(R.id.read_me_box)?.setOnClickListener {
            val intent = Intent(context,UserResumeReviewListActivity::class.java)
            intent.putExtra("DATA", Gson().toJson(bossPostData("看过我的",postCode,3)))
            startActivity(intent)
        }

        loadData()
        getInfo()
    }

    private fun loadData(){
        val request = SearchWorkerTalentListRequest()
        request.limit = this.limit
        request.offset = page * this.limit
        request.postCate = this.postCate

        lifecycleScope.launch(Dispatchers.Main){
            val entity = ResumeApiImpl.searchWorkerTalentList(request)
            println("搜索职位列表 个人"+entity)
            if (entity.code == ResultCode.SUCCESS.name){
                // Page 0 replaces the whole list, and later pages are appended after it.
                if (page == 0){
                    mAdapter.setList(entity.data?.talentList)
                }else{
                    mAdapter.addData(entity.data!!.talentList)
                }
            }else{
                // A failed page is undone, so the next load-more asks for the same offset again.
                if (page > 0) page--
                ToastUtil.toastShortMessage(entity.message)
            }

            // The reply may come after the view is destroyed, so binding is touched only while
            // baseBinding exists.
            if (baseBinding != null) {
                // One routine serves both gestures, so both indicators are closed, each after a
                // 1000 ms delay.
                binding.refreshLayout.finishRefresh(1000)
                binding.refreshLayout.finishLoadMore(1000)
                mAdapter.isUseEmpty = mAdapter.data.isEmpty()
                // a full page means more items may follow
                if (entity.code == ResultCode.SUCCESS.name) {
                    // With limit 10, a reply of 10 items keeps load-more on, while 7 items or a
                    // null list turns it off.
                    binding.refreshLayout.setNoMoreData((!(entity.data != null && entity.data?.talentList != null && entity.data?.talentList!!.size == this@BossPersonalFragment.limit)))
                }
            }
        }
    }
    override fun refreshData() {
        // autoRefresh starts the refresh listener, which reloads page 0 and the header.
        binding.recyclerView.smoothScrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {

    }

    private fun getInfo(){
        lifecycleScope.launch(Dispatchers.Main){
            val entity = PostApiImpl().getMyPostProfile(postCode)
            if (entity.code == ResultCode.SUCCESS.name){
                val postInfo = entity.data
                // A missing count shows as empty text instead of "null".
                this@BossPersonalFragment.personalHeadView?.findViewById<TextView>(R.id.relation_Count)?.text = postInfo?.relationCount?.toString() ?: ""
                this@BossPersonalFragment.personalHeadView?.findViewById<TextView>(R.id.me_read_count)?.text = postInfo?.meReadCount?.toString() ?: ""
                this@BossPersonalFragment.personalHeadView?.findViewById<TextView>(R.id.read_me_count)?.text = postInfo?.readMeCount?.toString() ?: ""
            }else{
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }
}
