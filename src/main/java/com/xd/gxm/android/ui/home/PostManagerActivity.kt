/*
 * Hosts the post-management screen: four tabs, each a JobManagementFragment built with a post
 * status code. The titles and fragments are paired by index when TabLayoutMediator attaches the
 * tabs. The bar's back action closes the screen, and its right icon opens PostPublishActivity.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityJobManagementBinding
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.api.response.MyPostListDataItem

class PostManagerActivity : BaseActivity<ActivityJobManagementBinding>() {

    var offset: Int = 0
    var status: Int = 0// Integer 否 -1已关闭 5审核中 10生效中 15审核失败 岗位状态
    var limit: Int = 10
    var postList: List<MyPostListDataItem> = listOf()
    private val tabTitle = arrayListOf("正在招", "审核中", "未通过", "已关闭")
    /**
     * The tab order is status 10, 5, 15, -1, following the codes listed beside status; tabTitle
     * must keep the same length and order.
     */
    private val fragments: List<Fragment> = listOf(
        JobManagementFragment(10),
        JobManagementFragment(5),
        JobManagementFragment(15),
        JobManagementFragment(-1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("岗位管理")
            .setNavigationBack {
                finish()
            }
            .setNavigationRightIcon(
                "",
                com.xd.gxm.android.R.mipmap.add_icon
            ) {
                startActivity(Intent(this, PostPublishActivity::class.java))
            }
        val fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter.setFragmentList(fragments)
        binding.jobMangementViewPager.adapter = fragmentAdapter
        // This runs after the pager has its adapter, and each tab takes its title from tabTitle at
        // the same position as its fragment.
        TabLayoutMediator(
            binding.jobMangementTab, binding.jobMangementViewPager
        ) { tab, position -> tab.text = tabTitle[position] }.attach()
    }
}
