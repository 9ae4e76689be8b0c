/*
 * Hosts three UserCircleManagementFragment pages, each built with a different role string, in a
 * ViewPager linked to a TabLayout. An optional paramsJson extra chooses which tab opens first.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.PublicTablayoutViewpageBinding
import com.xd.gxm.android.utils.FragmentAdapter

class UserCircleManagementActivity : BaseActivity<PublicTablayoutViewpageBinding>() {

    //tab
    private val tabTitle = arrayListOf("我创建的", "我管理的", "我加入的")
    /**
     * The order must match tabTitle, because the mediator labels each page by indexing tabTitle
     * with the page position.
     */
    private val fragments: List<Fragment> = listOf(
        UserCircleManagementFragment("master"),
        UserCircleManagementFragment("manager"),
        UserCircleManagementFragment("member")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationTitle("圈子")
            .setNavigationBack {
                finish()
            }

        val adapter = FragmentAdapter(this)
        adapter.setFragmentList(fragments)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        if (intent.hasExtra("paramsJson")) {
            val paramsJson = intent.getStringExtra("paramsJson")
            // Gson reads the extra as a JSON string, then toInt picks the page. "1" opens the
            // second tab, and a non-numeric value makes toInt throw.
            val current = Gson().fromJson(paramsJson, "".javaClass)
            binding.viewPager.setCurrentItem(current.toInt(),false)
        }
    }

}
