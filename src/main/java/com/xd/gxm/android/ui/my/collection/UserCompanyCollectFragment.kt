/*
 * Shows the user's collected companies in a vertical list with pull-to-refresh and load-more. Each
 * resume fetches configuration first and fills two lookup lists, then loads the collection and
 * replaces the adapter's rows. The adapter reads those lookup lists while binding, so a row's info
 * line has stage and scale text only once configuration has arrived. Each row shows a logo, a
 * name, an info line, welfare tags parsed from JSON and recruiting counts, and tapping it opens
 * company details.
 */
package com.xd.gxm.android.ui.my.collection

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.my.CompanyDetailActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.request.CompanyCollectionListItem
import com.xd.gxm.api.response.ConfigListItem
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class UserCompanyCollectFragment() : BaseFragment<PublicFragmentBinding>() {
    // The type travels in the arguments, so the page is the same when the system makes it again.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    /**
     * Read from the arguments on every access; requireArguments throws if no arguments were set.
     */
    val type get() = requireArguments().getInt("type")

    private var page = 0
    private val limit = 10
    /**
     * Scale lookup, matched by code against company.scale as a string; it stays empty until
     * getConfigData succeeds.
     */
    var industryPlatformScale: List<ConfigListItem> = ArrayList()
    /**
     * Financing-stage lookup, matched by code against financSacle as a string.
     */
    var theFinancingStage: List<ConfigListItem> = ArrayList()

    private val mAdapter = object : BaseQuickAdapter<CompanyCollectionListItem, BaseViewHolder>(R.layout.item_collect_company) {
        override fun convert(holder: BaseViewHolder, company: CompanyCollectionListItem) {
            val avatar = holder.getView<ImageView>(R.id.item_company_avatar)
            Glide.with(avatar).load(company.logoUrl).centerCrop().into(avatar)
            holder.getView<TextView>(R.id.company_name).text = company.companyName
            // The info line is built as stage, scale and industry joined by "·", with a separator
            // only between parts that are present; for example, no stage, scale "S" and industry
            // "I" give "S·I". If several stage entries share a code, the last match wins because
            // each match overwrites.
            var companyInfo = ""
            theFinancingStage.forEach{
                if(it.code == company.financSacle.toString()){
                    println("融资阶段数据，$it")
                    companyInfo = it.name
                }
            }
            // Every matching scale entry is appended, so duplicate codes add more than one scale.
            industryPlatformScale.forEach() {
                if (it.code == company.scale.toString()) {
                    println("公司规模数据，$it")
                    companyInfo += if (companyInfo == "") it.name else ("·" + it.name) //如果融资阶段没有数据则不需要拼接定界符
                }
            }
            // The industry is appended when it is non-empty, with a "·" separator only when info precedes it.
            holder.getView<TextView>(R.id.item_company_info_muster).text =
                companyInfo + (if (company.industryName == "") "" else if (companyInfo == "") company.industryName else ("·" + company.industryName))
            println("公司福利，${company.welfare}")
            // An empty welfare string hides the tag box; any other value must be a JSON object, or
            // JSONObject throws.
            if (company.welfare == "") {
                holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.GONE
            } else {
                val json = JSONObject(company.welfare)
                holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.VISIBLE
                println("公司福利1${json.keys()}")
                var welfareList = mutableListOf<String>()
                // Each key's value is a string that holds a JSON array of objects with a "name"
                // field. Names from all keys are gathered in key order, and empty strings and
                // empty arrays are skipped before Gson parses them.
                val ks = json.keys()
                ks.forEach {
                    if (json.getString(it).isNotEmpty()) {
                        if (JSONArray(json.getString(it)).length() > 0) {
                            val array = JsonParser().parse(json.getString(it))
                            array.asJsonArray.forEach { item ->
                                welfareList.add(item.asJsonObject.get("name").asString)
                            }
                        }
                    }
                }
                holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(welfareList))
            }
            holder.getView<TextView>(R.id.item_company_post_info).text =
                "${company.postCount}个热招职位  ${company.recruitCount}个招聘者"

            val adapterContext = context
            holder.getView<View>(R.id.list_item).apply {
                setOnClickListener {
                    // Only the company id is passed, serialized to JSON under "companyJson".
                    val companyJson = Gson().toJson(company.companyId)
                    val intent = Intent(adapterContext, CompanyDetailActivity::class.java)
                    intent.putExtra("companyJson", companyJson)
                    startActivity(intent)
                }
                // The first row gets a 10dp top margin and the others get 1dp. The margin is set
                // on every bind because holders are recycled, and a holder reused from position 0
                // would otherwise keep 10dp.
                val lp = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
                lp.run {
                    if (holder.layoutPosition == 0) {
                        topMargin = PixelUtil.dp2Px(10f).toInt()
                    } else {
                        topMargin = PixelUtil.dp2Px(1f).toInt()
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter

        //设置上拉加载下拉刷新的监听
        binding.refreshLayout.apply {
            // A refresh resets page to 0, and load-more increments it before reloading.
            setOnRefreshListener {
                page = 0
                loadData()
            }
            setOnLoadMoreListener {
                page += 1
                loadData()
            }

        }

        //设置空布局
        mAdapter.setEmptyView(com.xd.gxm.android.R.layout.public_empty_view)
    }

    override fun initData() = Unit

    /**
     * Configuration is fetched again on every resume, and a successful fetch reloads the list.
     */
    override fun onResume() {
        super.onResume()
        getConfigData()
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val companyCollectionList = AccountApiImpl.getCompanyCollectionList()
            println("公司收藏$companyCollectionList")
            if (companyCollectionList.code == ResultCode.SUCCESS.name) {
                // setList replaces the adapter's whole list with the response data.
                mAdapter.setList(companyCollectionList.data)
            } else {
                ToastUtil.toastShortMessage(companyCollectionList.message)
            }
            hideLoading()
            //刷新 或者 加载更多结束
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            //数据为空时显示空布局
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
        }
    }

    private fun getConfigData() {
        lifecycleScope.launch {
            val res = CommonApiImpl.getConfig()
            if (res.code == ResultCode.SUCCESS.name) {
                val commPanyConfigListData = res.data
                // This throws a NullPointerException if data or theFinancingStage is null.
                theFinancingStage = commPanyConfigListData?.theFinancingStage!!
                // Scale entries come as value and label pairs, and value is turned into a string
                // code so it matches company.scale.toString() in the adapter.
                industryPlatformScale = commPanyConfigListData.industryPlatformScale.map {
                    ConfigListItem(it.value.toString(), it.label)
                }
                loadData()
            } else {
                ToastUtil.toastShortMessage(res.message)
            }
        }
    }
}
