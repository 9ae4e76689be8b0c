/*
 * Builds the contact screen from four ContactFriendFragment pages in a ViewPager2 with titled
 * tabs, header shortcuts that open other activities, and counters filled from the contact profile
 * API. initView wires the pager and the click handlers once the binding exists. Each onResume then
 * starts a coroutine in the fragment's lifecycle scope that fetches the profile. When the result
 * code is SUCCESS, the coroutine writes the counts, the pending request badge and the applicant
 * avatars into the header.
 */
package com.xd.gxm.android.ui.contact

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentContactBinding
import com.xd.gxm.android.ui.chat.MemberManager
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.ui.common.SearchActivity
import com.xd.gxm.android.ui.my.ContactFriendFragment
import com.xd.gxm.android.ui.my.ContactList
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class ContactFragment : BaseFragment<FragmentContactBinding>() {
    /**
     * Titles are read by tab position, so their order must match the fragments list below; both
     * lists have four entries.
     */
    private val tabTitle = arrayListOf("全部", "同行", "老乡", "同校")
    /**
     * The pages are created once, with the fragment, using arguments 0 to 3, and are given to the
     * adapter in initView.
     */
    private val fragments = listOf(
        ContactFriendFragment(0),
        ContactFriendFragment(1),
        ContactFriendFragment(2),
        ContactFriendFragment(3),

        )


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactBinding {
        return FragmentContactBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val viewPagerAdapter = FragmentAdapter(this)
        viewPagerAdapter.setFragmentList(fragments)
        binding.viewPager.adapter = viewPagerAdapter

        // 绑定 TabLayout 与 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

        //获取头布局的高度
        binding.appBarLayout.post { headViewHeight = binding.appBarLayout.height }

        binding.fragmentContactFriendRequest.setOnClickListener{
            startActivity(Intent(context, FriendRequestActivity::class.java))
        }

        binding.fragmentContactAllLayout.setOnClickListener{
            MemberManager.setAction(MemberManager.Companion.ACTION.CONTACT_LIST).go(requireContext(), ContactListActivity::class.java)
        }


        binding.fragmentCircleTopScan.setOnClickListener {
            checkFilePermission { scan(); }
        }

        binding.fragmentCircleSearch.setOnClickListener {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            intent.putExtra("Title","搜索联系人")
            startActivity(intent)
        }

        binding.fragmentCircleTopAdd.setOnClickListener {
            startActivity(Intent(context, EmptyActivity::class.java))
        }

        binding.fragmentContactNearLayout.setOnClickListener {
            // This handler and the next open the same ContactList activity and differ only in the
            // Title extra.
            val intent = Intent(requireContext(), ContactList::class.java)
            intent.putExtra("Title","最近添加")
            startActivity(intent)
        }

        binding.fragmentContactReviewLayout.setOnClickListener {
            val intent = Intent(requireContext(), ContactList::class.java)
            intent.putExtra("Title","看过我")
            startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume, the counters are fetched again after returning from
        // any screen opened above.
        loadMyContactProfile()
    }

    private var headViewHeight = 0

    private fun loadMyContactProfile(){
        lifecycleScope.launch {
            val contactApiImpl = ContactApiImpl()
            val responseEntity = contactApiImpl.getMyContactProfile()
            println("加载联系人概述${responseEntity.data}")
            // The header changes only when code equals the SUCCESS constant's name; any other code
            // leaves the earlier values on screen.
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                val data = responseEntity.data
                // If data is null, each ?. call gives null and toString() turns it into the text
                // "null", which the counter then shows.
                val seenMeCount = data?.seenMeCount.toString()
                val allCount = data?.allCount.toString()
                val recentAddCount = data?.recentAddCount.toString()
                binding.seenMeDount.text = seenMeCount
                binding.allCount.text = allCount
                binding.recentAddCount.text = recentAddCount
                val contactApply = data?.apply
                val contactApplyCount = contactApply?.contactApplyCount
                val contactApplyList = contactApply?.list

                val seenMemberAvatars = ArrayList<String>()

                // A null count leaves the badge as it was, a count of 0 hides it, and a count of 3
                // shows "3".
                if (contactApplyCount != null) {
                    if (contactApplyCount>0){
                        binding.fragmentContactNewNumber.visibility = View.VISIBLE
                        binding.fragmentContactNewNumber.text = contactApplyCount.toString()
                    }else{
                        binding.fragmentContactNewNumber.visibility = View.GONE
                    }
                }
                // Avatars are copied in list order.
                if (contactApplyList!=null){
                    for (item in contactApplyList){
                        val avatarUrl = item.avatarUrl
                        seenMemberAvatars.add(avatarUrl)
                    }
                }

                // The avatar strip is shown only when at least one avatar was collected; an empty
                // or null apply list hides it.
                if (seenMemberAvatars.size>0){
                    binding.memberAvatar.visibility = View.VISIBLE
                    binding.memberAvatar.setAvatarList(seenMemberAvatars)
                }else{
                    binding.memberAvatar.visibility = View.GONE
                }
            }
        }

    }
}
