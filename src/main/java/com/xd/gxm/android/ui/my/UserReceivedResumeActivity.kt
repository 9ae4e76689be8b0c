/*
 * Shows received résumés in four tabs, each a UserReceivedResumeFragment built with a status
 * number and the position code taken from the intent. TabLayoutMediator labels the tabs from
 * tabTitle by position, and an optional INDEX extra picks the tab shown first.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.PublicTablayoutViewpageBinding
import com.xd.gxm.android.utils.FragmentAdapter

class UserReceivedResumeActivity : BaseActivity<PublicTablayoutViewpageBinding>() {
    /**
     * These titles match the fragments list by index: 0, 10, 15, 60.
     */
    private val tabTitle = arrayListOf("全部","待处理", "沟通中", "不合适")
    /**
     * Stays empty when the intent has no postCode extra, and every tab is built with this value.
     */
    private var postCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationTitle("收到简历")
            .setNavigationBack { finish() }

        if (intent.hasExtra("postCode")) {
            // The extra holds a JSON-encoded string, and toString().javaClass is String, so Gson
            // decodes it back to plain text.
            val jsonString = Gson().fromJson(intent.getStringExtra("postCode"), toString().javaClass)
            println("获取职位code$jsonString")
            postCode = jsonString
        }
        val fragments = listOf(
            UserReceivedResumeFragment(0, postCode),
            UserReceivedResumeFragment(10, postCode),
            UserReceivedResumeFragment(15, postCode),
            UserReceivedResumeFragment(60, postCode),
        )
        binding.viewPager.adapter = FragmentAdapter(this).also {
            it.setFragmentList(fragments)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        if (intent.hasExtra("INDEX")) {
            val index = intent.getIntExtra("INDEX", 0)
            // Passing false jumps straight to the tab without the scroll animation.
            binding.viewPager.setCurrentItem(index, false)
        }
    }
}
