/*
 * Lets a user edit a company's chosen welfare items across five categories and then save them. The
 * chosen items arrive as JSON in the launching intent and are parsed into companyWelfareEntity,
 * whose welfare string holds a second JSON layer decoded into welfareList. The selected items
 * appear in a horizontal bottom list, while loadWelfareConfig fetches the full catalogue of
 * options and marks the already chosen ones as selected. Checking or unchecking an option,
 * removing a chip from the bottom list, or returning from CompanyWelfareAddActivity all go through
 * changeWelfareList, which edits welfareList and refreshes the bottom list. The tab bar and the
 * scroll view stay in step through the cached offsets top1 to top5, and saving re-encodes
 * welfareList into welfare, posts it, and returns the entity as the result.
 */
package com.xd.gxm.android.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCompanyWelfareDetailBinding
import com.xd.gxm.android.ui.company.adapter.WelfareItemAdapter
import com.xd.gxm.android.utils.CenterLayoutManager
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.CompanyWelfareConfigEntity
import com.xd.gxm.api.response.CompanyWelfareEntity
import com.xd.gxm.api.response.WelfareItem
import com.xd.gxm.api.response.WelfareList
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CompanyWelfareDetailActivity : BaseActivity<ActivityCompanyWelfareDetailBinding>(),
    WelfareItemAdapter.WelfareItemOnClickListener {

    /**
     * Vertical offsets of the four category cards and the custom tag button inside the scroll
     * view. They start at 0 and are filled in by onWindowFocusChanged and again after
     * loadWelfareConfig binds its lists. The tab listener scrolls to them and the scroll listener
     * compares against them.
     */
    private var top1 = 0
    private var top2 = 0
    private var top3 = 0
    private var top4 = 0
    private var top5 = 0

    /**
     * Tab order must match the position checks in both listeners below. Positions 1 to 4 scroll to
     * top2 to top5, and position 0 scrolls to the very top.
     */
    private val tabTitle = arrayListOf("保险", "薪资期权", "年度休假", "生活补贴", "自定义")

    /**
     * Company welfare being edited. initData replaces it when the intent carries paramsJson; until
     * then its welfareList is whatever the default constructor gives.
     */
    private var companyWelfareEntity =
        CompanyWelfareEntity()

    /**
     * Catalogue of selectable options per category, replaced by loadWelfareConfig and also sent to
     * CompanyWelfareAddActivity. Each entry's select field holds the strings "true" or "false",
     * not a Boolean.
     */
    private var companyWelfareConfigEntity =
        CompanyWelfareConfigEntity()

    //返回结果
    private val startActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Only an OK result that carries data is handled. The returned paramsJson decodes to a
            // single WelfareItem.
            val intent = result.data
            intent?.apply {
                if (this.hasExtra("paramsJson")) {
                    val welfareItem =
                        Gson().fromJson(this.getStringExtra("paramsJson"), WelfareItem::class.java)
                    // The item is added as if it had been checked, with no duplicate check, so
                    // receiving the same item twice puts it in its category list twice.
                    changeWelfareList(welfareItem, true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationBack { finish() }
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationTitle("具体福利")
            .setNavigationRightItem("保存", R.color.white, R.drawable.button_theme_r4) {
                // Save runs saveCompanyWelfare, which closes the screen only when the request
                // succeeds.
                saveCompanyWelfare()
            }
    }

    override fun initView() {
        // The current catalogue is sent as JSON to the add screen. Its result comes back through
        // the startActivity launcher above.
        binding.customTag.setOnClickListener {
            val intent = Intent(this, CompanyWelfareAddActivity::class.java)
            intent.putExtra("paramsJson", Gson().toJson(companyWelfareConfigEntity))
            startActivity.launch(intent)
        }
        tabTitle.forEach { title: String ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(title)
            )
        }
        // The bottom list of chosen items scrolls horizontally.
        binding.recyclerView.layoutManager = CenterLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerView.adapter = mBottomAdapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e("TabLayout", tab?.position.toString())
                // Tab 0 scrolls to 0 rather than top1, so any content above the first card is
                // shown as well.
                if (tab != null && tab.position == 0) {
                    binding.scrollView.scrollTo(0, 0)
                }
                if (tab != null && tab.position == 1) {
                    binding.scrollView.scrollTo(0, top2)
                }
                if (tab != null && tab.position == 2) {
                    binding.scrollView.scrollTo(0, top3)
                }
                if (tab != null && tab.position == 3) {
                    binding.scrollView.scrollTo(0, top4)
                }
                if (tab != null && tab.position == 4) {
                    binding.scrollView.scrollTo(0, top5)
                }
                // Moves the tab indicator to the tapped tab. The scroll listener below also moves
                // it as scrolling crosses card boundaries.
                binding.tabLayout.setScrollPosition(tab!!.position, 0f, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Maps the previous scroll position to a tab. Below top1 selects tab 0, [top1+1, top2) tab
        // 1, [top2, top3) tab 2, [top3, top4) tab 3, and [top4, top5) tab 4. For example, with
        // top2=400 and top3=900, oldScrollY 500 selects tab 2. At exactly top1, or at or past
        // top5, no branch matches and the indicator stays where it was.
        binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, oldScrollY: Int ->
            if (oldScrollY < top1) {
                binding.tabLayout.setScrollPosition(0, 0f, true)
            }
            if (oldScrollY < top2 && oldScrollY >= top1 + 1) {
                binding.tabLayout.setScrollPosition(1, 0f, true)
            }
            if (oldScrollY < top3 && oldScrollY >= top2) {
                binding.tabLayout.setScrollPosition(2, 0f, true)
            }
            if (oldScrollY < top4 && oldScrollY >= top3) {
                binding.tabLayout.setScrollPosition(3, 0f, true)
            }
            if (oldScrollY < top5 && oldScrollY >= top4) {
                binding.tabLayout.setScrollPosition(4, 0f, true)
            }
        }
    }

    override fun initData() {
        // Without paramsJson the entity keeps its defaults, the bottom list stays empty, and the
        // catalogue is never loaded.
        if (intent.hasExtra("paramsJson")) {
            companyWelfareEntity = Gson().fromJson(
                intent.getStringExtra("paramsJson"), CompanyWelfareEntity::class.java
            )
            // The welfare field is itself a JSON string, so it is decoded a second time into
            // welfareList. saveCompanyWelfare reverses this step before posting.
            companyWelfareEntity.welfareList = Gson().fromJson(
                companyWelfareEntity.welfare,
                WelfareList::class.java
            )
            mBottomAdapter.setList(companyWelfareEntity.welfareList.allItem)
            // The catalogue request needs companyId from the parsed entity, so it can only start
            // after parsing.
            loadWelfareConfig()
        }

    }


    /**
     * 处理列表
     */
    fun changeWelfareList(welfareItem: WelfareItem, add: Boolean) {
        // Routes on the type string, and any other type changes no list. Adding appends without
        // checking for duplicates. Removing deletes only the first entry with the same name,
        // because break stops after one match, and it does nothing when no name matches.
        when (welfareItem.type) {
            "vacation" -> {
                if (add) {
                    companyWelfareEntity.welfareList.vacation.add(welfareItem)
                } else {
                    for (i in 0 until companyWelfareEntity.welfareList.vacation.size) {
                        if (companyWelfareEntity.welfareList.vacation[i].name == welfareItem.name) {
                            companyWelfareEntity.welfareList.vacation.removeAt(i)
                            break
                        }
                    }
                }
            }
            "insurance" -> {
                if (add) {
                    companyWelfareEntity.welfareList.insurance.add(welfareItem)
                } else {

                    for (i in 0 until companyWelfareEntity.welfareList.insurance.size) {
                        if (companyWelfareEntity.welfareList.insurance[i].name == welfareItem.name) {
                            companyWelfareEntity.welfareList.insurance.removeAt(i)
                            break
                        }
                    }
                }
            }
            "allowance" -> {
                if (add) {
                    companyWelfareEntity.welfareList.allowance.add(welfareItem)
                } else {
                    for (i in 0 until companyWelfareEntity.welfareList.allowance.size) {
                        if (companyWelfareEntity.welfareList.allowance[i].name == welfareItem.name) {
                            companyWelfareEntity.welfareList.allowance.removeAt(i)
                            break
                        }
                    }
                }
            }
            "custom_welfare" -> {
                if (add) {
                    companyWelfareEntity.welfareList.custom_welfare.add(welfareItem)
                } else {
                    for (i in 0 until companyWelfareEntity.welfareList.custom_welfare.size) {
                        if (companyWelfareEntity.welfareList.custom_welfare[i].name == welfareItem.name) {
                            companyWelfareEntity.welfareList.custom_welfare.removeAt(i)
                            break
                        }
                    }
                }
            }
            "extra_money" -> {
                if (add) {
                    companyWelfareEntity.welfareList.extra_money.add(welfareItem)
                } else {
                    for (i in 0 until companyWelfareEntity.welfareList.extra_money.size) {
                        if (companyWelfareEntity.welfareList.extra_money[i].name == welfareItem.name) {
                            companyWelfareEntity.welfareList.extra_money.removeAt(i)
                            break
                        }
                    }
                }
            }
        }
        // The bottom list is reset from allItem after every call, even when no case matched.
        mBottomAdapter.setList(companyWelfareEntity.welfareList.allItem)
    }

    /**
     * Views have no layout positions before they are laid out, so the card offsets are read
     * whenever window focus changes. loadWelfareConfig overwrites them again after its lists are
     * bound.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        top1 = binding.cardView1.top
        top2 = binding.cardView2.top
        top3 = binding.cardView3.top
        top4 = binding.cardView4.top
        top5 = binding.customTag.top
    }

    private fun saveCompanyWelfare() {
        lifecycleScope.launch {
            showLoading()
            // welfareList is encoded back into the welfare string, because the entity carries the
            // list inside that field.
            companyWelfareEntity.welfare = Gson().toJson(companyWelfareEntity.welfareList)
            Log.e("CompanyApiImpl",Gson().toJson(companyWelfareEntity))
            val result = CompanyApiImpl.saveCompanyWelfare(companyWelfareEntity)
            hideLoading()
            // Success is detected by comparing against the ResultCode name. On success the updated
            // entity is returned as paramsJson and the screen closes. On failure a toast shows the
            // message and the screen stays open so the user can save again.
            if (result.code == ResultCode.SUCCESS.name) {
                val intent = Intent()
                intent.putExtra("paramsJson", Gson().toJson(companyWelfareEntity))
                setResult(RESULT_OK, intent)
                finish()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    private fun loadWelfareConfig() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed
            // before the response arrives.
            val result = CompanyApiImpl.getCompanyWelfareConfig(companyWelfareEntity.companyId)
            if (result.code == ResultCode.SUCCESS.name) {
                if (result.data != null) {
                    // A successful response with null data leaves the old catalogue in place and
                    // the category lists unbound, and shows no message.
                    companyWelfareConfigEntity = result.data!!
                    // Marks every catalogue option whose name matches an already chosen item.
                    // Names are the only key, so two options with the same name are both marked.
                    // For example, chosen insurance [A] against catalogue [A, B] sets A to "true"
                    // and leaves B unchanged. custom_welfare is not marked by this pass.
                    companyWelfareEntity.welfareList.insurance.forEach { welfareItem ->
                        companyWelfareConfigEntity.insurance.forEachIndexed { index, welfareItem2 ->
                            if (welfareItem.name == welfareItem2.name) {
                                companyWelfareConfigEntity.insurance[index].select = "true"
                            }
                        }

                    }
                    companyWelfareEntity.welfareList.extra_money.forEach { welfareItem ->

                        companyWelfareConfigEntity.extra_money.forEachIndexed { index, welfareItem2 ->
                            if (welfareItem.name == welfareItem2.name) {
                                companyWelfareConfigEntity.extra_money[index].select = "true"
                            }
                        }

                    }
                    companyWelfareEntity.welfareList.vacation.forEach { welfareItem ->

                        companyWelfareConfigEntity.vacation.forEachIndexed { index, welfareItem2 ->
                            if (welfareItem.name == welfareItem2.name) {
                                companyWelfareConfigEntity.vacation[index].select = "true"
                            }
                        }

                    }
                    companyWelfareEntity.welfareList.allowance.forEach { welfareItem ->
                        companyWelfareConfigEntity.allowance.forEachIndexed { index, welfareItem2 ->
                            if (welfareItem.name == welfareItem2.name) {
                                companyWelfareConfigEntity.allowance[index].select = "true"
                            }
                        }

                    }
                    // Each category list gets its own WelfareItemAdapter over the catalogue list,
                    // with this activity as the listener. Toggles therefore arrive in
                    // onWelfareItemClick with an index into that same list.
                    binding.insurance.adapter = WelfareItemAdapter(
                        companyWelfareConfigEntity.insurance,
                        this@CompanyWelfareDetailActivity
                    )
                    binding.extraMoney.adapter = WelfareItemAdapter(
                        companyWelfareConfigEntity.extra_money,
                        this@CompanyWelfareDetailActivity
                    )
                    binding.vacation.adapter = WelfareItemAdapter(
                        companyWelfareConfigEntity.vacation,
                        this@CompanyWelfareDetailActivity
                    )
                    binding.allowance.adapter = WelfareItemAdapter(
                        companyWelfareConfigEntity.allowance,
                        this@CompanyWelfareDetailActivity
                    )
                    // Reading the card tops is deferred until after the new lists are laid out.
                    // Binding them changes card heights and therefore shifts the offsets of later
                    // cards.
                    binding.allowance.post {
                        top1 = binding.cardView1.top
                        top2 = binding.cardView2.top
                        top3 = binding.cardView3.top
                        top4 = binding.cardView4.top
                        top5 = binding.customTag.top
                    }

                }

            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    /**
     * Bottom list of chosen items, one chip each. The chip's close button unselects the matching
     * catalogue option and removes the item from welfareList.
     */
    private val mBottomAdapter =
        object : BaseQuickAdapter<WelfareItem, BaseViewHolder>(R.layout.item_company_welfare_detail) {
            override fun convert(holder: BaseViewHolder, item: WelfareItem) {
                holder.getView<TextView>(R.id.title).text = item.name
                holder.getView<View>(R.id.close_btn).setOnClickListener {
                    // Clears select on the first catalogue option with the same name, then resets
                    // that category's adapter list so its check state redraws. The adapter cast
                    // needs loadWelfareConfig to have bound that list first. A custom_welfare chip
                    // leaves the catalogue unchanged.
                    when (item.type) {
                        "vacation" -> {
                            for (i in 0 until companyWelfareConfigEntity.vacation.size) {
                                if (companyWelfareConfigEntity.vacation[i].name == item.name) {
                                    companyWelfareConfigEntity.vacation[i].select = "false"
                                    (binding.vacation.adapter as WelfareItemAdapter).setList(
                                        companyWelfareConfigEntity.vacation
                                    )
                                    break
                                }
                            }

                        }
                        "insurance" -> {
                            for (i in 0 until companyWelfareConfigEntity.insurance.size) {
                                if (companyWelfareConfigEntity.insurance[i].name == item.name) {
                                    companyWelfareConfigEntity.insurance[i].select = "false"
                                    (binding.insurance.adapter as WelfareItemAdapter).setList(
                                        companyWelfareConfigEntity.insurance
                                    )
                                    break
                                }
                            }

                        }
                        "allowance" -> {
                            for (i in 0 until companyWelfareConfigEntity.allowance.size) {
                                if (companyWelfareConfigEntity.allowance[i].name == item.name) {
                                    companyWelfareConfigEntity.allowance[i].select = "false"
                                    (binding.allowance.adapter as WelfareItemAdapter).setList(
                                        companyWelfareConfigEntity.allowance
                                    )
                                    break
                                }
                            }
                        }
                        "custom_welfare" -> {

                        }
                        "extra_money" -> {
                            for (i in 0 until companyWelfareConfigEntity.extra_money.size) {
                                if (companyWelfareConfigEntity.extra_money[i].name == item.name) {
                                    companyWelfareConfigEntity.extra_money[i].select = "false"
                                    (binding.extraMoney.adapter as WelfareItemAdapter).setList(
                                        companyWelfareConfigEntity.extra_money
                                    )
                                    break
                                }
                            }

                        }
                    }
                    // The item is removed from welfareList by name for every type, including
                    // custom_welfare, and the bottom list is refreshed.
                    changeWelfareList(item, false)
                }
            }
        }

    /**
     * Called by WelfareItemAdapter when an option is toggled. The index is used directly on the
     * category's catalogue list, so it must be in range of that list. The new state is stored as
     * the string "true" or "false".
     */
    override fun onWelfareItemClick(welfareItem: WelfareItem, check: Boolean, index: Int) {
        when (welfareItem.type) {
            "vacation" -> companyWelfareConfigEntity.vacation[index].select = check.toString()
            "insurance" -> {
                companyWelfareConfigEntity.insurance[index].select = check.toString()

            }
            "allowance" -> companyWelfareConfigEntity.allowance[index].select = check.toString()
            "custom_welfare" ->
                companyWelfareConfigEntity.custom_welfare[index].select = check.toString()
            "extra_money" -> companyWelfareConfigEntity.extra_money[index].select = check.toString()
        }
        // A check appends the item to welfareList, and an uncheck removes the first entry with the
        // same name. Either way the bottom list is redrawn.
        changeWelfareList(welfareItem, check)

    }


}
