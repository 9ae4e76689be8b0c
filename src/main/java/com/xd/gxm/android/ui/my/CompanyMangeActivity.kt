/*
 * Lists the account's companies and lets the user open one or, in picking mode, hand one back to
 * the caller. Each onResume runs loadData, which fetches the list from AccountApiImpl on the main
 * dispatcher, fills mAdapter and shows or hides the empty view. onCreate reads an optional
 * companyJson extra into typeValue. The adapter's click handler then uses typeValue to choose
 * between returning the tapped item as a result and starting CompanyDetail through the
 * startActivity launcher.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserCompanyBinding
import com.xd.gxm.android.ui.company.CompanyDetail
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.response.AdminCompanyListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompanyMangeActivity : BaseActivity<ActivityUserCompanyBinding>(){
    /**
     * Set by loadData to the open-company count plus one, so 3 open companies give 4.
     */
    private var noOpensPosition = 0
    private var hasOpensPosition = 0
    /**
     * Empty unless the screen was opened with a companyJson extra; the value "add" makes item taps
     * return the company instead of opening its detail.
     */
    var typeValue = ""

    /**
     * The adapter uses this launcher to open CompanyDetail for a result.
     */
    val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        when (result.resultCode) {



        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back sets RESULT_OK with no data, so in picking mode the caller gets no companyJson
        // extra.
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("我的企业").setNavigationBack { setResult(RESULT_OK); finish() }
            .setNavigationBackgroundResource(R.color.transparent)
        if (this.intent.hasExtra("companyJson")) {
            val companyJson = intent.getStringExtra("companyJson");
            // The extra holds a JSON string, and the target class is String's, so the quoted JSON
            // text "add" yields add.
            val companyType = Gson().fromJson<String>(companyJson, this.toString().javaClass)
            binding.navigationView.setNavigationTitle("选择公司")
            typeValue = companyType
            println("传递类型" + companyType)
        }
    }
    override fun initView() {
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh only stops its animation after 1000 ms; the list is reloaded in
        // onResume, not here.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh(1000)
        }
        val llm = LinearLayoutManager(this)
        llm.orientation =  LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = llm
        // mAdapter is a property initializer, so it already exists here even though it is declared
        // further down.
        binding.recyclerView.adapter = mAdapter
        binding.publicEmptyView.emptyImage.setBackgroundResource(R.mipmap.company_manage_empty)
        binding.publicEmptyView.emptyButton.text = "添加我的企业"

        binding.publicEmptyView.emptyText.text = "暂未添加我的企业"
        binding.publicEmptyView.emptyButton.visibility = View.VISIBLE
        binding.publicEmptyView.emptyButton.setOnClickListener { startActivity(Intent(this, CompanyCreateActivity::class.java)) }
        binding.addCompany.setOnClickListener { startActivity(Intent(this, CompanyCreateActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from CompanyCreateActivity
        // or CompanyDetail.
        loadData()
    }
    /**
     * 加载企业列表数据
     */
    private fun loadData() {
        // The main dispatcher keeps showLoading, the adapter and the views on the UI thread.
        lifecycleScope.launch(context = Dispatchers.Main) {
            showLoading()
            val response = AccountApiImpl.getCompanyApplicationList()
            if (response.code == ResultCode.SUCCESS.name) {
                Log.e("getCompanyApplicationList", "${response.data.toString()}")
                // Open companies come first, then the ones not yet opened, each group in the order
                // the response gives.
                val list  = response.data!!.hasOpens.plus(response.data!!.notOpens)
                noOpensPosition = response.data?.hasOpens!!.size + 1
                mAdapter.setList(list)
                binding.refreshLayout.setNoMoreData(true)
                // The empty check runs after setList, so it reflects the new list; on a failed
                // response the old list and empty state stay as they were.
                if (mAdapter.data.isEmpty()) {
                    // 如果没有数据,显示空白布局
                    binding.publicEmptyView.root.visibility = View.VISIBLE
                } else {
                    binding.publicEmptyView.root.visibility = View.GONE
                }
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
            // Both result branches reach this, so the loading indicator closes once a response has
            // been handled.
            hideLoading()
        }
    }

    private val mAdapter =
        object : BaseQuickAdapter<AdminCompanyListItem, BaseViewHolder>(R.layout.item_user_company) {
            override fun convert(holder: BaseViewHolder, item: AdminCompanyListItem) {
                // Only isDefault == 1 shows the main-company marker; both states are set because
                // rows are recycled.
                if (item.isDefault  == 1) {
                    holder.setVisible(R.id.item_company_main,true)
                } else {
                    holder.setVisible(R.id.item_company_main,false)
                }
                holder.setText(R.id.item_company_name, item.companyName)
                // An empty or null value shows a dash instead, here and in the two fields below.
                if (TextUtils.isEmpty(item.masterName)) {
                    holder.setText(R.id.item_company_master, "管  理  员：" +  "-")
                } else {
                    holder.setText(R.id.item_company_master, "管  理  员：" +  item.masterName)
                }
                if (TextUtils.isEmpty(item.legalName)) {
                    holder.setText(R.id.item_company_legal, "法人姓名：" +  "-")
                } else {
                    holder.setText(R.id.item_company_legal, "法人姓名：" +  item.legalName)
                }
                if (TextUtils.isEmpty(item.companyOrganizationNo)) {
                    holder.setText(R.id.item_company_organization_no, "营业执照：-")
                } else {
                    holder.setText(R.id.item_company_organization_no, "营业执照：" +item.companyOrganizationNo)
                }
                // Zero progress leaves the label blank; otherwise the value is multiplied by 16
                // and floored, so 2.5 gives 40 and the text 资料完成：40%.
                if (item.progress == 0.0) {
                    holder.setText(R.id.item_company_progress, "")
                } else {
                    holder.setText(R.id.item_company_progress, "资料完成：" +    Math.floor( item.progress * 16 ).toInt() + "%")
                }
                // Each bind sets a new listener, which replaces the one left from the row's
                // previous item.
                if (typeValue == "add") {
                    holder.getView<View>(R.id.user_company).setOnClickListener {
                        println("选择传递" + it)
                        val data = Intent()
                        data.putExtra("companyJson", Gson().toJson(item))
                        setResult(RESULT_OK, data)
                        finish()
                    }
                } else {
                    holder.getView<View>(R.id.user_company).setOnClickListener {
                        val intent = Intent(context, CompanyDetail::class.java)
                        intent.putExtra("companyJson", Gson().toJson(item))
                        startActivity.launch(intent)
                    }
                }
            }
        }


}
