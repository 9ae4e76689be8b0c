/*
 * Shows the user's income records in five tabs, each an IncomeFragment filtered by one withdrawal
 * state, paged in a ViewPager with titles attached by TabLayoutMediator. initView builds the pager
 * and tabs first; initData can then jump to a tab given by the "paramsJson" extra.
 */
package com.xd.gxm.android.ui.wallet

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityIncomeBinding
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.api.response.WithdrawState

class IncomeActivity : BaseActivity<ActivityIncomeBinding>() {
    /**
     * Titles are looked up by pager position, so their order must match the fragments list below.
     */
    private val tabTitle = arrayListOf("全部", "待提现", "已到账", "已扣回", "提现异常")
    private val fragments: List<Fragment> = listOf(
        IncomeFragment(WithdrawState.ALL),
        IncomeFragment(WithdrawState.WAIT_WITHDRAWAL),
        IncomeFragment(WithdrawState.SUCCESS),
        IncomeFragment(WithdrawState.CANCEL),
        IncomeFragment(WithdrawState.FAIL)
    )

    override fun initView() {
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("我的收入")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack { finish() }
        val fragmentAdapter = FragmentAdapter(this).apply {
            setFragmentList(fragments)
        }
        binding.viewPager.adapter = fragmentAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
    }

    override fun initData() {
        if (intent.hasExtra("paramsJson")) {
            // The extra is parsed as a JSON string and then turned into an Int, so "\"2\"" opens
            // the third tab, while a non-numeric value throws NumberFormatException.
            val pageIndex = Gson().fromJson<String>(intent.getStringExtra("paramsJson"), toString().javaClass)
            // Passing false jumps straight to the tab without a scroll animation.
            binding.viewPager.setCurrentItem(pageIndex.toInt(), false)
        }
    }
}
