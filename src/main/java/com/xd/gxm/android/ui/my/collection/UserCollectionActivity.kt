/*
 * Hosts four collection tabs in a ViewPager, one fragment per tab, each built with -1. Tab titles
 * come from tabTitle by position, and an optional INDEX extra chooses which tab is shown first.
 */
package com.xd.gxm.android.ui.my.collection

import android.os.Bundle

import com.google.android.material.tabs.TabLayoutMediator
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserCollectBinding
import com.xd.gxm.android.utils.FragmentAdapter

class UserCollectionActivity : BaseActivity<ActivityUserCollectBinding>() {
    /**
     * The order must match fragmentList, because the mediator labels each tab by its position.
     */
    private val tabTitle = arrayListOf("职位", "公司", "人脉","圈子")

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationTitle("收藏")
            .setNavigationBack { finish() }
            .setNavigationBackgroundResource(R.color.transparent)

        // fragment list
        val fragmentList = listOf(
            UserPostCollectFragment(-1),
            UserCompanyCollectFragment(-1),
            UserContactCollectFragment(-1),
            UserCircleCollectFragment(-1)
        )
        val adapter = FragmentAdapter(this)
        adapter.setFragmentList(fragmentList)
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

        // The jump happens without animation. The index is used as given, so it is expected to lie
        // within 0 to 3.
        if (intent.hasExtra("INDEX")) {
            val type = intent.getIntExtra("INDEX", 0)
            binding.viewPager.setCurrentItem(type, false)
        }
    }

}
