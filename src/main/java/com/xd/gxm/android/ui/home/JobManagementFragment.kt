/*
 * Shows job posts of one status in a pull-to-refresh list and lets the user open, reopen or close
 * a post. The status comes from the fragment arguments and is the filter of every list request.
 * Each successful response replaces the whole adapter list. Tapping a row opens
 * PostPublishActivity with the post as JSON, and an OK result reloads the list. The reopen or
 * close button first stores the post's code in the shared code field, then a confirm dialog calls
 * onLineOrOffLinePost, which reads that field, so the click must come before the request.
 */
package com.xd.gxm.android.ui.home

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentJobMangementListBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.LineOrOffLineData
import com.xd.gxm.api.response.MyPostListDataItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class JobManagementFragment() : BaseFragment<FragmentJobMangementListBinding>() {
    // The type travels in the arguments, so the page is the same when the system makes it again.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    /**
     * Read on each access. requireArguments throws when no arguments were set, so the Int
     * constructor or a bundle with "type" is needed; a missing key reads as 0.
     */
    private val type get() = requireArguments().getInt("type")

    private var offset: Int = 0
    val limit: Int = 10
    private var page = 1
    /**
     * Same value as type, sent as the filter to getWorkerPostList.
     */
    val status get() = type
    /**
     * Code of the post whose button was tapped last. The click handler writes it, and
     * onLineOrOffLinePost reads it later when the dialog is confirmed.
     */
    var code = ""
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * result API requires. Only RESULT_OK reloads the list; a cancel leaves it as it is.
     */
    val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                println("监听返回")
                loadData()
            }
        }

    override fun initData() {

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJobMangementListBinding {
        // Passes false because the fragment host attaches the returned view itself.
        return FragmentJobMangementListBinding.inflate(inflater, container, false);
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // mAdapter is a property set at construction, so it already exists when this runs.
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
        // First fetch; refresh and load-more also call loadData.
        loadData()
    }

    /**
     * Binds one post per row and uses the fragment's type, code, startActivity and
     * parentFragmentManager from inside its handlers.
     */
    val mAdapter: BaseQuickAdapter<MyPostListDataItem, BaseViewHolder> =
        object : BaseQuickAdapter<MyPostListDataItem, BaseViewHolder>(
            R.layout.item_job_management
        ) {
            override fun convert(holder: BaseViewHolder, item: MyPostListDataItem) {
                // Every bind hides the change button. The reopen button is shown only for type -1
                // and hidden for 5, 10 and 15; other types keep the visibility the recycled holder
                // already had.
                holder.getView<View>(R.id.job_management_change).visibility = View.GONE
                when (type) {
                    -1-> holder.getView<View>(R.id.job_management_afresh).visibility =
                        View.VISIBLE
                    5,10-> holder.getView<View>(R.id.job_management_afresh).visibility =
                        View.GONE
                    15-> holder.getView<View>(R.id.job_management_afresh).visibility =
                        View.GONE
                }
                holder.getView<View>(R.id.list_item).setOnClickListener {
                    var intentn = Intent(context, PostPublishActivity::class.java)
                    // Writes the page's type into the item before it is serialized, so the editor
                    // gets the status of the list it came from; the item in the adapter keeps this
                    // value.
                    item.status = type
                    intentn.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(intentn)
                }

                // pzp posts use the personal layout: the description and the 个人 (personal) tag
                // instead of company, education, experience, salary and area.
                if (item.cateZpType == "pzp") {
                    holder.getView<View>(R.id.job_management_content).visibility = View.VISIBLE
                    holder.getView<View>(R.id.job_management_label).visibility = View.GONE
                    holder.getView<TextView>(R.id.job_management_type).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_company_name).visibility = View.GONE
                    holder.getView<TextView>(R.id.job_management_content).text =
                        item.descr
                    holder.getView<TextView>(R.id.job_management_name).text =
                        item.name
                    holder.getView<TextView>(R.id.job_management_type).text =
                        "个人"
                    // For type -1 the button reads 重新招工 (recruit again); type 10 sets no text
                    // here.
                    when(type){
                        10->{}
                        -1->{
                            holder.getView<View>(R.id.job_management_afresh).visibility =
                                View.VISIBLE
                            holder.getView<TextView>(R.id.job_management_afresh).text =
                                "重新招工"
                        }
                    }
                    holder.getView<View>(R.id.job_management_afresh).setOnClickListener {
                        // Saved before the dialog because the confirm callback passes only a
                        // status and needs to know which post to change.
                        code = item.code
                        when(type){
                            // Type 10 asks to close the post and sends status 20; every other type
                            // asks to put it back online and sends status 10.
                            10->{
                                ConfirmDialog(
                                    "确定关闭职位吗？"
                                )
                                {
                                    onLineOrOffLinePost(20)
                                }.show(parentFragmentManager)
                            }
                            else ->{
                                ConfirmDialog(
                                    "确定重新上线职位吗？"
                                )
                                {
                                    onLineOrOffLinePost(10)
                                }.show(parentFragmentManager)
                            }
                        }
                    }
                } else {
                    holder.getView<View>(R.id.job_management_content).visibility = View.GONE
                    holder.getView<View>(R.id.job_management_label).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.job_management_name).text =
                        item.name
                    holder.getView<TextView>(R.id.job_management_type).visibility = View.GONE
                    holder.getView<TextView>(R.id.item_company_name).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_company_name).text =
                        item.companyName

                    //学历要求
                    when (item.minEdu) {
                        0 -> holder.getView<TextView>(R.id.item_edu).text = "学历不限"
                        1000 -> holder.getView<TextView>(R.id.item_edu).text = "初中及以下"
                        1001 -> holder.getView<TextView>(R.id.item_edu).text = "初中"
                        1002 -> holder.getView<TextView>(R.id.item_edu).text = "高中"
                        1003 -> holder.getView<TextView>(R.id.item_edu).text = "中专"
                        1004 -> holder.getView<TextView>(R.id.item_edu).text = "大专"
                        1005 -> holder.getView<TextView>(R.id.item_edu).text = "本科"
                        1006 -> holder.getView<TextView>(R.id.item_edu).text = "硕士"
                        1007 -> holder.getView<TextView>(R.id.item_edu).text = "博士及以上"
                    }
                    // Experience codes: 0 means none required, 1 to 4 are ranges from under a year
                    // to 5-10 years, and 6 is over 10 years. 5 has no branch and sets no text.
                    when (item.workLife) {
                        0 -> holder.getView<TextView>(R.id.item_work_life).text = "不限"
                        1 -> holder.getView<TextView>(R.id.item_work_life).text = "1年以下"
                        2 -> holder.getView<TextView>(R.id.item_work_life).text = "1-3年"
                        3 -> holder.getView<TextView>(R.id.item_work_life).text = "3-5年"
                        4 -> holder.getView<TextView>(R.id.item_work_life).text = "5-10年"
                        6 -> holder.getView<TextView>(R.id.item_work_life).text = "10年以上"
                    }
                    // For example, minSalary 3000 and maxSalary 5000 show as 3000-5000元.
                    holder.getView<TextView>(R.id.item_salary).text =
                        "${item.minSalary}-${item.maxSalary}元"
                    holder.getView<TextView>(R.id.item_area2Name).text =
                        item.area2Name
                    when(type){
                        10->{}
                        -1->{
                            holder.getView<View>(R.id.job_management_afresh).visibility =
                                View.VISIBLE
                            holder.getView<TextView>(R.id.job_management_afresh).text =
                                "重新招工"
                        }
                    }
                    // Same flow as the personal branch: store the code, confirm, then send 20 for
                    // type 10 or 10 for any other type.
                    holder.getView<View>(R.id.job_management_afresh).setOnClickListener {
                        code = item.code
                        when(type){
                            10->{
                                ConfirmDialog(
                                    "确定关闭职位吗？"
                                )
                                {
                                    onLineOrOffLinePost(20)
                                }.show(parentFragmentManager)
                            }
                            else ->{
                                ConfirmDialog(
                                    "确定重新上线职位吗？"
                                )
                                {
                                    onLineOrOffLinePost(10)
                                }.show(parentFragmentManager)
                            }
                        }
                    }
                }
            }
        }

    fun onLineOrOffLinePost(status: Int) {
        val api = PostApiImpl()
        // The loading view is hidden in both result branches.
        showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            // Uses the code stored by the last button click.
            val data = LineOrOffLineData(code,status)
            val entity = api.onLineOrOffLinePost(data)
            // Compared with the name of ResultCode.SUCCESS, so the response code is a string.
            when (entity.code) {
                ResultCode.SUCCESS.name -> {
                    ToastUtil.toastShortMessage(entity.message)
                    hideLoading()
                    loadData()
                    // Posts a blank MyPostListDataItem on the default EventBus, so any subscriber
                    // to that type learns a post changed status.
                    EventBus.getDefault().post(MyPostListDataItem())

                }
                else -> {
                    ToastUtil.toastShortMessage(entity.message)
                    hideLoading()
                }
            }
        }
    }


    private fun loadData() {
        val api = PostApiImpl()
        lifecycleScope.launch(Dispatchers.Main) {
            var entity = api.getWorkerPostList(status)
            when (entity.code) {
                ResultCode.SUCCESS.name -> {
                    // Replaces the whole list rather than appending to it.
                    mAdapter.setList(entity.data?.list)
                }
                else -> {
                    ToastUtil.toastShortMessage(entity.message)
                }
            }
            // Ends both animations on every load, with a 1000 ms delay, because one method serves
            // both refresh and load-more.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view appears only when no rows remain after the load.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            // A full page of 10 rows leaves load-more on. 7 rows, or a null list (null != 10),
            // marks the end.
            binding.refreshLayout.setNoMoreData(entity.data?.list?.size != limit)
        }
    }
}
