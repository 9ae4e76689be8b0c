/*
 * Shows the friend list through the chat UI kit's contact layout and opens a chat when an entry is
 * tapped. initView creates a ContactPresenter and calls its setFriendListListener. It then hands
 * the presenter to the layout before initDefault. A tapped entry's id and nickname go to the chat
 * launcher.
 */
package com.xd.gxm.android.ui.contact

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentContactListBinding

class ContactListFragment : BaseFragment<FragmentContactListBinding>() {
    /**
     * Null until initView runs; the force-unwrap below relies on it being assigned just before.
     */
    private var presenter: ContactPresenter? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentContactListBinding {
        return FragmentContactListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        presenter = ContactPresenter()
        presenter!!.setFriendListListener()
        binding.contactLayout.setPresenter(presenter)
        binding.contactLayout.initDefault()
        // The position argument is ignored; only the tapped bean's id and nickname are used.
        binding.contactLayout.contactListView.setOnItemClickListener { position, bean ->
            // 1: single (one-to-one) chat
            ContactUtils.startChatActivity(
                bean.id, 1,
                bean.nickName, ""
            )
        }

    }

    override fun initData() {

    }

}
