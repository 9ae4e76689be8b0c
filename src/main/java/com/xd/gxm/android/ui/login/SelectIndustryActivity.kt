/*
 * Lets the user pick industries from a tree loaded from the server, in either single or multiple
 * mode chosen by the "TAG" extra. initView wires a horizontal strip of chosen tags above the
 * expandable industry list and restores an earlier selection from the "selectTags" extra. initData
 * then loads the tree into IndustryAdapter, which reads openIndex, selectTagList and
 * getFlexboxLayoutManager from this activity and sends child taps to addTag. In "SINGLE" mode a
 * tap returns that one item at once. Otherwise up to three tags collect in selectTagList, and the
 * confirm button returns them wrapped in a CateTreeItem.
 */
package com.xd.gxm.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityIndustrySelectBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.response.CateTreeItem
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectIndustryActivity : BaseActivity<ActivityIndustrySelectBinding>() {
    /**
     * Position of the expanded row in the industry list, or -1 when none is open; written by
     * IndustryAdapter's click handler.
     */
    var openIndex = -1
    /**
     * Shared with every child adapter; holds the current picks in the order they were added.
     */
    val selectTagList = ArrayList<SystemIndustryCateTreeItem>()
    private var multiple = false
    private val mSelectAdapter: BaseQuickAdapter<SystemIndustryCateTreeItem, BaseViewHolder> = object : BaseQuickAdapter<SystemIndustryCateTreeItem, BaseViewHolder>(R.layout.item_profession_label_selected, null) {
        override fun convert(holder: BaseViewHolder, item: SystemIndustryCateTreeItem) {
            holder.getView<TextView>(R.id.profession).text = item.name
            // layoutPosition is read at click time, so after earlier removals it still matches the
            // item's current index in selectTagList.
            holder.getView<View>(R.id.remove).setOnClickListener { view -> removeLabel(holder.layoutPosition) }
        }
    }
    private val mIndustryAdapter = IndustryAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("选择行业").setNavigationBack {this.finish() }
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerViewTop.layoutManager = linearLayoutManager
        binding.recyclerViewTop.adapter = mSelectAdapter
        binding.recyclerViewBottom.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewBottom.adapter = mIndustryAdapter
        // "SINGLE" hides the confirm button because addTag returns on the first tap in that mode.
        if (intent.hasExtra("TAG")){
            if (intent.getStringExtra("TAG") == "SINGLE"){
                binding.tipsText.text="点击选择行业"
                binding.determine.visibility=View.GONE
            }
        }else{
            binding.determine.visibility=View.VISIBLE
        }
        if (intent.hasExtra("selectTags")) {
            selectTagList.clear()
            // Expects JSON of a CateTreeItem, the same shape the confirm button writes, so a
            // caller can pass a previous result back in to preselect it.
            val tagBeanList = Gson().fromJson(intent.getStringExtra("selectTags"), CateTreeItem::class.java)
            for (tagBean in tagBeanList.list) {
                selectTagList.add(tagBean)
            }
            mSelectAdapter.setList(selectTagList)
        }
        // Multiple mode result: the whole selection wrapped in a CateTreeItem under
        // "IndustryListParamsJson", a different key from the single-item result.
        binding.determine.setOnClickListener {
            val paramsJson = Gson().toJson(CateTreeItem(selectTagList))
            setResult(RESULT_OK, Intent().putExtra("IndustryListParamsJson", paramsJson))
            finish()
        }
    }

    override fun initData() {
        // Runs on the main thread so the adapter and toast can be updated directly; the loading
        // indicator is hidden after either outcome.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val response = CommonApiImpl.getIndustryCateTree()
            // Success is judged by comparing the response code string with the enum constant's
            // name.
            if (response.code == ResultCode.SUCCESS.name) {
                mIndustryAdapter.setList(response.data?.toList())
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
            hideLoading()
        }
    }

    private fun save() {
        val paramsJson = Gson().toJson(selectTagList)
        setResult(RESULT_OK, Intent().putExtra("IndustryParamsJson", paramsJson))
        finish()
    }

    /**
     * In "SINGLE" mode the tapped item is returned under "IndustryParamsJson" and the screen
     * closes without touching selectTagList.
     */
    fun addTag(label: SystemIndustryCateTreeItem) {
        if (intent.hasExtra("TAG") && intent.getStringExtra("TAG") == "SINGLE"){
            val paramsJson = Gson().toJson(label)
            setResult(RESULT_OK, Intent().putExtra("IndustryParamsJson", paramsJson))
            finish()
            return
        }
        // The limit is checked before deduplication, so with three picks even a re-tap of an
        // already chosen item shows the limit message.
        if (selectTagList.size >= 3) {
            ToastUtil.toastShortMessage("最多可以选3个行业")
            return
        }
        // Appending and then rebuilding through toSet keeps first-seen order; with picks A, B,
        // re-adding A gives A, B, A and then A, B, judged by the item's equals.
        selectTagList.add(label)
        // drop duplicate selections
        val industries = java.util.ArrayList(selectTagList.toSet())
        selectTagList.clear()
        selectTagList.addAll(industries)
        mSelectAdapter.setList(selectTagList)
    }

    private fun removeLabel(index: Int) {
        selectTagList.removeAt(index)
        mSelectAdapter.setList(selectTagList)
    }

    /**
     * A new manager is built on each call because a RecyclerView cannot share one; IndustryAdapter
     * asks for one every time it binds a row.
     */
    fun getFlexboxLayoutManager(): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        return flexboxLayoutManager
    }
}
