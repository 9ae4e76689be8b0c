package com.xd.gxm.android

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.viewpager2.widget.ViewPager2
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivitySplashBinding
import com.xd.gxm.android.ui.dialog.GuideAgreementDialog
import com.xd.gxm.android.ui.login.GuideFragment
import com.xd.gxm.android.ui.login.LoginActivity
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.manager.UserManager

/**
 * The launcher. A first run shows the three guide pages under the agreement dialog; declining
 * closes the app, entering from the last page records the run. Then stored auth signs in to IM
 * and opens MainActivity, anything else opens LoginActivity.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!UserInfo.getInstance().firstLogin) {
            next()
            return
        }
        binding.guidePager.adapter = FragmentAdapter(this).apply {
            setFragmentList(listOf(GuideFragment(0), GuideFragment(1), GuideFragment(2)))
        }
        binding.guidePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Hidden, not gone: after a turn this runs in the pager's layout, too late to measure a gone button.
                binding.guideEnter.isInvisible = position != 2
            }
        })
        binding.guideEnter.setOnClickListener {
            UserInfo.getInstance().firstLogin = false
            UserInfo.setUserInfo()
            next()
        }
        val dialog = supportFragmentManager.findFragmentByTag("agreement") as? GuideAgreementDialog ?: GuideAgreementDialog()
        dialog.setButtonClickListener(object : GuideAgreementDialog.AgreeButtonClickListener {
            override fun onClick(cancel: Boolean) {
                if (cancel) finish()
            }
        })
        if (savedInstanceState == null) dialog.show(supportFragmentManager, "agreement")
    }

    private fun next() {
        val auth = UserManager.getAuthInfo()
        if (auth == null || auth.token.isEmpty() || auth.timSign.isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        TUILogin.login(this, MainApplication.instance().sdkAppId, auth.conversationId, auth.timSign,
            object : TUICallback {
                override fun onSuccess() {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            })
    }
}
