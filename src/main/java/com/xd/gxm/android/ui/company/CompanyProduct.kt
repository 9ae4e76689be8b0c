/*
 * Shows a company's products in a pull-to-refresh list and lets the user open, add or delete them.
 * The company id arrives as a JSON extra in onCreate and is kept in companyId, which every load,
 * delete and ProductInfo launch reuses. loadData fetches the list in a coroutine and fills the
 * adapter. Row clicks and the add button both open ProductInfo through one result launcher, and a
 * RESULT_OK return runs loadData again.
 */
package com.xd.gxm.android.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.CompanyProductBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.EditExecutiveParams
import com.xd.gxm.api.response.EditProductParams
import com.xd.gxm.api.response.IdParams
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CompanyProduct : BaseActivity<CompanyProductBinding>() {
    /**
     * Stays 0 until onCreate reads the companyJson extra; loads and deletes use whatever value it
     * holds.
     */
    var companyId: Int = 0

    /**
     * Shared by the add button and every row click, so any ProductInfo screen that finishes with
     * RESULT_OK refreshes the list; other result codes leave it unchanged.
     */
    val startActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadData()
            }
        }
    private var mAdapter =
        object : BaseQuickAdapter<EditProductParams, BaseViewHolder>(R.layout.item_company_product) {
            override fun convert(holder: BaseViewHolder, item: EditProductParams) {
                holder.getView<ImageView>(R.id.item_member_avatar).let {
                    Glide.with(it)
                        .load(item.image)
                        .centerCrop()
                        .into(it)
                }
                holder.getView<TextView>(R.id.name).text = item.name

                // Tags are stored as one comma-separated string, so "a,b" becomes two titles, "a"
                // and "b", in the flex box.
                val str = item.tag.split(",")
                holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(str))
                holder.getView<TextView>(R.id.description).text = item.description

                holder.getView<View>(R.id.list_item).setOnClickListener {
                    // Copies the row but puts this activity's companyId in place of the item's,
                    // and passes the JSON under editProductInfoJson.
                    val productEntity = Gson().toJson(
                        EditProductParams(
                            companyId,
                            item.description,
                            item.id,
                            item.image,
                            item.maxPrice,
                            item.minPrice,
                            item.name,
                            item.tag,
                            item.type
                        )
                    )
                    startActivity.launch(
                        Intent(context, ProductInfo::class.java).putExtra(
                            "editProductInfoJson",
                            productEntity
                        )
                    )
                }

                holder.getView<View>(R.id.item_delete).setOnClickListener {
                    onDel(item.id)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationTitle("公司产品")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                // The back button always returns RESULT_OK, whether or not anything changed.
                setResult(Activity.RESULT_OK)
                finish()
            }

        //接收公司信息
        if (intent.hasExtra("companyJson")) {
            val companyJson = intent.getStringExtra("companyJson")
            // The extra is read as a JSON string value and then converted with toInt, so a
            // non-numeric value throws here.
            val companyIdJson = Gson().fromJson(companyJson, this.toString().javaClass)
            println("获取公司id,$companyIdJson")
            companyId = companyIdJson.toInt()
            loadData()
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.recyclerView.adapter = mAdapter
    }

    override fun initView() {
        binding.addProduct.setOnClickListener {
            // Only companyId is meaningful here and id is 0, unlike row clicks, which carry the
            // product's own id; the JSON goes under companyJson.
            val jsonCompany = Gson().toJson(
                EditExecutiveParams(
                    companyId = companyId,
                    id = 0
                )
            )
            startActivity.launch(
                Intent(
                    this,
                    ProductInfo::class.java
                ).putExtra(
                    "companyJson",
                    jsonCompany
                )
            )
        }

        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
        }

        mAdapter.setEmptyView(R.layout.company_empty_product_view)
    }

    private fun loadData() {
        lifecycleScope.launch {
            val info = CompanyApiImpl.getProducts(companyId)
            println("产品列表$info")
            // Success is a string match of the response code against the enum constant's name; on
            // any other code the old list stays and the server message is shown.
            if (info.code == ResultCode.SUCCESS.name) {
                mAdapter.setList(info.data)
            } else {
                ToastUtil.toastShortMessage(info.message)
            }

            mAdapter.setEmptyView(R.layout.company_empty_product_view)
            // Runs after either branch, so the pull-to-refresh spinner always stops.
            binding.refreshLayout.finishRefresh()
        }
    }

    fun onDel(id: Int) {
        lifecycleScope.launch {
            showLoading()

            // Pairs the current companyId with the product id from the tapped row.
            val idParamsJson = IdParams(companyId, id)
            val info = CompanyApiImpl.delProduct(idParamsJson)
            println("删除${info}")
            if (info.code == ResultCode.SUCCESS.name) {
                // Loading is hidden in both branches before the toast. Only success reloads the
                // list from the server; the row is not removed locally.
                hideLoading()
                ToastUtil.toastShortMessage(info.message)
                loadData()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(info.message)
            }
        }
    }
}
