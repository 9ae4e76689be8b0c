/*
 * Shows the "新的朋友" screen as two tabs in a ViewPager2, each a `FriendRequestFragment` built with 1
 * or 2. `TabLayoutMediator` labels each tab from `tabTitle` by position, so the two lists must
 * keep the same order and length.
 */
package com.xd.gxm.android.ui.contact

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityFriendRequestBinding
import com.xd.gxm.android.ui.my.FriendRequestFragment
import com.xd.gxm.android.utils.FragmentAdapter

class FriendRequestActivity : BaseActivity<ActivityFriendRequestBinding>() {

    private val tabTitle = arrayListOf("好友申请", "我添加的")

    private val fragments: List<Fragment> = listOf(
        FriendRequestFragment(1),
        FriendRequestFragment(2)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("新的朋友").setNavigationBackgroundResource(R.color.transparent).setNavigationBack {
            finish()
        }


        val adapter = FragmentAdapter(this)
        adapter.setFragmentList(fragments)
        binding.viewPager.adapter = adapter
        // With a limit equal to the page count, both fragments are kept alive while off screen
        // instead of being rebuilt on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        // tabTitle[position] would go out of range if fragments grew longer than tabTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]

        }.attach()



    }
}
