/*
 * Shows the list of executives for one company and lets the user add, edit or delete them. The
 * company id arrives as JSON in the starting intent, and loadData fetches the list from
 * CompanyApiImpl and replaces the adapter's contents. Adding and editing both open ExecutiveInfo
 * through one shared result launcher, and a RESULT_OK return triggers a reload. Deleting calls the
 * API and then reloads. Pull-to-refresh also reloads the full list, so the list is always
 * replaced, never appended.
 */
package com.xd.gxm.android.ui.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.CompanyExecutiveBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.EditCompanyExecutiveParams
import com.xd.gxm.api.response.EditExecutiveParams
import com.xd.gxm.api.response.IdParams
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CompanyExecutive : BaseActivity<CompanyExecutiveBinding>() {

    var companyId = 0
    private var page = 0
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. The add button and every item click use this launcher,
     * and only a RESULT_OK return reloads the list.
     */
    private val startActivity: ActivityResultLauncher<Intent?> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult?> { result: ActivityResult? ->
            if (result!!.resultCode == RESULT_OK) {
                loadData()
            }
        })
    private val mAdapter = ExecutiveAdapter()

    override fun initView() {
        binding.addExecutive.setOnClickListener {
            // A new executive is sent under the key "companyJson", while edits use
            // "editExecutiveJson", so ExecutiveInfo can tell the two cases apart by the extra's
            // key.
            val json = Gson().toJson(
                EditExecutiveParams(companyId, 0)
            )
            val intent = Intent(this, ExecutiveInfo::class.java).putExtra("companyJson", json)
            startActivity.launch(intent)
        }
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
        }
        mAdapter.setEmptyView(R.layout.company_empty_executive_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setTranslucent().setDarkContent()
                .setNavigationTitle("公司高管")
                .setNavigationBackgroundResource(R.color.transparent)
                .setNavigationBack {
                    // Back always reports RESULT_OK, whether or not anything changed.
                    setResult(RESULT_OK)
                    finish()
                }
        if (intent.hasExtra("companyJson")) {
            val json = intent.getStringExtra("companyJson")
            // The extra holds the company id as a JSON string
            companyId = Gson().fromJson(json, this.toString().javaClass).toInt()
            loadData()
        }

        // mAdapter exists from construction, so attaching it after loadData has been launched
        // still shows the fetched list.
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Fetches the whole executive list for companyId. On success it replaces the adapter data; on
     * failure it shows the server message and keeps the current rows.
     */
    private fun loadData() {
        lifecycleScope.launch {
            val entity = CompanyApiImpl.getCompanyExecutives(companyId)
            println("高管列表${entity}")
            if (entity.code == ResultCode.SUCCESS.name) {
                val data = entity.data as List<EditCompanyExecutiveParams>
                mAdapter.setList(data)
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // These run on both branches, so the refresh and load-more indicators are closed
            // whatever the response.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only when no rows remain; for example, three rows turns it
            // off and zero turns it on.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            binding.refreshLayout.setNoMoreData(false)
            mAdapter.setEmptyView(R.layout.company_empty_executive_view)
        }
    }

    /**
     * Inner class so the click handlers can read the activity's companyId and reuse its launcher.
     */
    private inner class ExecutiveAdapter :
        BaseQuickAdapter<EditCompanyExecutiveParams, BaseViewHolder>(R.layout.item_company_executive) {
        override fun convert(holder: BaseViewHolder, item: EditCompanyExecutiveParams) {
            val executiveAvatar: ImageView = holder.getView(R.id.executive_avatar)
            Glide.with(executiveAvatar).load(item.headUrl).centerCrop().into(executiveAvatar)
            holder.getView<TextView>(R.id.name).text = item.name
            holder.getView<TextView>(R.id.position).text = item.position
            holder.getView<TextView>(R.id.descr).text = item.introduce
            val executiveItem = holder.getView<View>(R.id.executive_item)
            executiveItem.setOnClickListener {
                // Copies the item's fields but takes companyId from the activity rather than from
                // the item.
                val json =
                    Gson().toJson(
                        EditCompanyExecutiveParams(
                            companyId,
                            item.headUrl,
                            item.id,
                            item.introduce,
                            item.name,
                            item.position,
                        )
                    )
                val intent: Intent =
                    Intent(context, ExecutiveInfo::class.java).putExtra(
                        "editExecutiveJson",
                        json
                    )
                startActivity.launch(intent)
            }

            val itemDelete = holder.getView<View>(R.id.item_delete)
            itemDelete.setOnClickListener {
                onDel(item.id)
            }

        }

    }


    /**
     * Deletes the executive identified by companyId and id, then reloads on success. hideLoading
     * is called in both branches so the loading indicator never stays up.
     */
    fun onDel(id: Int) {
        lifecycleScope.launch {
            showLoading()
            val params = IdParams(companyId, id)
            val entity = CompanyApiImpl.delCompanyExecutive(params)

            println("删除${entity}")

            if (entity.code == ResultCode.SUCCESS.name) {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
                loadData()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }


}
