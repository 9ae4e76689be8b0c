/*
 * Sets up the contacts screen: a navigation bar with a back action and a ViewPager2 whose
 * FragmentAdapter pages through a fixed list of fragments.
 */
package com.xd.gxm.android.ui.contact

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityContactBinding
import com.xd.gxm.android.utils.FragmentAdapter

class ContactActivity : BaseActivity<ActivityContactBinding>() {

    private val tabTitle = arrayListOf<String>("好友")
    /**
     * Built together with the activity instance, so each activity gets its own fragment instance.
     */
    private val fragments: List<Fragment> = listOf(ContactListFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationTitle("联系人")
            .setNavigationBack { finish() }
        val adapter = FragmentAdapter(this)
        // The list must be set before the adapter is attached, so the pager sees its pages on
        // first layout.
        adapter.setFragmentList(fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }
}
