/*
 * Hosts a three-page ViewPager of CircleFragmentList pages with tab titles, plus header buttons
 * that open the add, search, latest-post and circle-management screens. initView wires the pager,
 * tabs and click listeners once. Each onResume re-fetches the user's circle profile and refreshes
 * the header counts, so they update after returning from any launched screen.
 */
package com.xd.gxm.android.ui.circle

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentCircleBinding
import com.xd.gxm.android.ui.common.SearchActivity
import com.xd.gxm.android.ui.my.UserCircleManagementActivity
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CircleFragment:BaseFragment<FragmentCircleBinding>(){
    private val tabTitle = arrayListOf("全部","同城","附近")
    /**
     * Built in the same order as tabTitle, so page index n shows title n.
     */
    private val fragments = listOf(CircleFragmentList(1),CircleFragmentList(2),CircleFragmentList(3))
    override fun initData() {

    }

    override fun initView() {
        binding.viewPager.adapter = FragmentAdapter(this).apply {
            fragmentList = this@CircleFragment.fragments
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        // Swiping is off, so pages change only when a tab is tapped through the mediator.
        binding.viewPager.isUserInputEnabled = false

       binding.fragmentCircleTopAdd.setOnClickListener {
                startActivity(Intent(context, AddCircleActivity::class.java))
            }
        binding.circleCreate.setOnClickListener{
            // Gson encodes the Kotlin string 0 as the JSON string literal "0", quotes included;
            // the management screen receives that JSON text, and 1 and 2 below select the other
            // modes the same way.
            val paramsJson: String = Gson().toJson("0")
            startActivity(Intent(context, UserCircleManagementActivity::class.java).
                putExtra("paramsJson", paramsJson)
            )
        }
        binding.fragmentCircleSearch.setOnClickListener {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            intent.putExtra("Title", "搜索圈子")
            startActivity(intent)
        }
        binding.circleManager.setOnClickListener{
            val paramsJson: String = Gson().toJson("1")
            startActivity(Intent(context, UserCircleManagementActivity::class.java).
                putExtra("paramsJson", paramsJson)
            )
        }
        binding.circleJoin.setOnClickListener{
            val paramsJson: String = Gson().toJson("2")
            startActivity(Intent(context, UserCircleManagementActivity::class.java).
                putExtra("paramsJson", paramsJson)
            )
        }
        binding.fragmentCircleTopScan.setOnClickListener {
            // scan is handed as the block to checkFilePermission rather than called directly.
            checkFilePermission { scan() }
        }
        binding.circleNewMessage.setOnClickListener{
            startActivity(Intent(requireContext(), CircleLatestPostActivity::class.java))
        }
    }
    private fun loadMyCircleProfile(){
        lifecycleScope.launch {
            val result = CircleApiImpl.getMyCircleProfile()
            // On any code other than the SUCCESS enum name, the header keeps its previous values.
            if (result.code ==  ResultCode.SUCCESS.name){
                binding.itemCircleCreateCount.text = result.data?.createCircleCount.toString()
                binding.itemCircleManagerCount.text = result.data?.managerCircleCount.toString()
                binding.itemCircleJoinCount.text = result.data?.joinCircleCount.toString()
                val joinCircleNewPostList = result.data?.joinCircleNewPostList
                if (!joinCircleNewPostList.isNullOrEmpty()){
                    binding.circleHeadMessage.visibility = View.VISIBLE
                    // The !! cannot fail here, because a non-empty list was read from a non-null
                    // data.
                    binding.messageText.text = "共有${result.data!!.notReadCirclePostCount}条未读"
                    binding.messageRed.text = result.data!!.notReadCirclePostCount.toString()
                }else{
                    binding.circleHeadMessage.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
       loadMyCircleProfile()
    }

    /**
     * false leaves attaching the view to the container to the FragmentManager.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCircleBinding {
        return FragmentCircleBinding.inflate(inflater, container, false)
    }
}
