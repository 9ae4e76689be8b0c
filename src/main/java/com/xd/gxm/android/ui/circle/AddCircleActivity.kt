/*
 * Runs a three-step circle-creation wizard in a ViewPager2 that the user cannot swipe. The first
 * two steps report back through callbacks with a target page and the updated request entity. The
 * activity moves the pager in response and keeps the entity. When the second step reports page 2,
 * the entity is passed to the third step instead. A page-change callback keeps the step indicator
 * in line with the current page.
 */
package com.xd.gxm.android.ui.circle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityAddCircleBinding
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity

class AddCircleActivity: BaseActivity<ActivityAddCircleBinding>(){
    /**
     * This object is handed to the first two steps when they are built. The callbacks later
     * replace this field, but those steps keep the reference they were given.
     */
    private var circleEntity = CreateOrUpdateCircleRequestEntity()
    /**
     * This is held as a field so the second step's callback can pass the collected entity to it.
     */
    private val addCircleThreeFragment = AddCircleThreeFragment()
    private var fragments = arrayListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a rotation the form starts over: the steps the system made again hold no callback, so they go, and the
        // pager keeps no state that names them.
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        binding.viewPager.isSaveEnabled = false
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("创建圈子")
            .setNavigationBack{
                finish()
            }
            .setNavigationBackgroundResource(R.color.transparent)
        // The callback receives the page to show and the entity as edited so far.
        fragments.add(AddCircleOneFragment(circleEntity){position,result->
            binding.viewPager.setCurrentItem(position,true)
            this.circleEntity = result
        })
        fragments.add(AddCircleTwoFragment(circleEntity){position,result->
            if(position!=2){
                binding.viewPager.setCurrentItem(position,true)
                this.circleEntity = result
            }else{
                // The last step receives the collected entity directly
                binding.viewPager.setCurrentItem(position,true)
                addCircleThreeFragment.setCircleEntity(result)
            }
        })
        fragments.add(addCircleThreeFragment)

        val fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter.fragmentList = fragments
        // With swiping turned off, pages change only through the steps' callbacks.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 3 keeps all three pages alive, so each step keeps its input while the user
        // moves between them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setAdapter(fragmentAdapter)
        binding.viewPager.setCurrentItem(0,false)
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The step indicator follows every page change, whichever callback caused it.
                binding.horizontalStep.position = position
            }
        })
    }
}
