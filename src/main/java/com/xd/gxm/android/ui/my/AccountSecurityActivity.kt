/*
 * Shows the account security screen with a transparent back-navigation bar; its one action opens
 * CancellationActivity.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityAccountSecurityBinding

/**
 * 账号安全
 */
class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationBack {
            finish()
        }.setNavigationTitle("账号安全").setNavigationBackgroundResource(R.color.transparent)
    }

    override fun initView() {

        //注销账号
        binding.cancellation.setOnClickListener{
            // Starts the account cancellation screen without finishing this one, so back returns
            // here.
            startActivity(Intent(this, CancellationActivity::class.java))
        }

    }
}
