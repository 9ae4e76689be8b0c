/*
 * Shows a contact list for picking people, built from the Tencent contact kit. initView creates a
 * ContactPresenter, sets its friend-list listener and its call flag, and only then hands it to the
 * contact layout, which initDefault sets up.
 */
package com.xd.gxm.android.ui.chat

import android.os.Bundle
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ChatSelectPersonnelBinding

class SelectPersonnel : BaseActivity<ChatSelectPersonnelBinding>() {
    private var mListView: ContactListView? = null
    private var presenter: ContactPresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("选择人员")
            .setNavigationBack {
                finish()
            }
    }

    override fun initView() {
        presenter = ContactPresenter()
        presenter!!.setFriendListListener()
        presenter!!.setIsForCall(true)
        binding.contactLayout.setPresenter(presenter)
        binding.contactLayout.initDefault()
    }

}
