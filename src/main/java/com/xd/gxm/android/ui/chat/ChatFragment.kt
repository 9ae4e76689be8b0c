/*
 * Builds the message tab: a navigation bar whose plus icon opens a ChatPopupWindow, four entry
 * rows that each open EmptyActivity, and a refresh layout around a conversation list. The list is
 * a TUIConversationFragment put into fragment_chat_frame by replaceFragment, which runs once from
 * initView and again on every pull-to-refresh. The refresh and load-more indicators are ended by
 * timed calls, not by any loading result.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentChatBinding
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.ui.popup.ChatPopupWindow

/**
 *    desc   : 消息界面
 */
class ChatFragment : BaseFragment<FragmentChatBinding>() {

    private val startActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {

            }
            else -> {
            }
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding {
        return FragmentChatBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.navigationView.setTranslucent()
            .setNavigationTitle("消息")
            .setNavigationMissLeftIcon()
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationRightIcon("", R.mipmap.add_icon) {
                ChatPopupWindow(binding.navigationView) {
                    // Only a popup callback value of 1 acts; it passes an empty group id and the
                    // CREATE_GROUP action before launching GroupCreateActivity.
                    if (it == 1) {
                        MemberManager.setGroupId("").setAction(MemberManager.Companion.ACTION.CREATE_GROUP).go(requireContext(), GroupCreateActivity::class.java)
                    }
                }.show()
            }

        // 圈子
        binding.fragmentChatCircle.setOnClickListener {
            startActivity(Intent(getContext(), EmptyActivity::class.java))
        }

        // 好友消息
        binding.friendMessage.setOnClickListener {
            startActivity(Intent(getContext(), EmptyActivity::class.java))
        }

        // 我的求职
        binding.jobHunting.setOnClickListener {
            startActivity(Intent(getContext(), EmptyActivity::class.java))
        }

        binding.iInitiated.setOnClickListener {
            startActivity(Intent(getContext(), EmptyActivity::class.java))
        }

        binding.refreshLayout.setOnRefreshListener {
            replaceFragment()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more fetches nothing; it only ends the indicator with a delay argument of 100.
            binding.refreshLayout.finishLoadMore(100)
        }

        replaceFragment()
    }

    private fun replaceFragment() {
        // A new TUIConversationFragment replaces whatever is in fragment_chat_frame each time, so
        // a refresh rebuilds the conversation list rather than reloading it in place.
        parentFragmentManager.beginTransaction().replace(R.id.fragment_chat_frame, TUIConversationFragment()).commit()
        // Both indicators are ended with a delay argument of 1000 whether or not the new fragment
        // has loaded anything.
        binding.refreshLayout.finishRefresh(1000)
        binding.refreshLayout.finishLoadMore(1000)
    }

    override fun initData() {
    }

}
