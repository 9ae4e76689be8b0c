/*
 * Deletes the user's account from a single button and then fully logs the user out. After the
 * server confirms the cancellation, it logs out of the TUI IM SDK, clears the stored user data,
 * opens the login screen and closes every other activity. A failed cancellation only shows the
 * server message, and the user stays logged in.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.MainActivity
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityCancellationBinding
import com.xd.gxm.android.ui.login.LoginActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CancellationActivity : BaseActivity<ActivityCancellationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setDarkContent().setTranslucent().setNavigationBack { finish() }.setNavigationTitle("注销账号").setNavigationBackgroundResource(R.color.transparent)
    }

    override fun initView() {
        binding.cancellation.setOnClickListener {
            // Runs on the main thread. The loading dialog is hidden as soon as the request
            // returns, before the result is checked, so it never stays visible on either path.
            lifecycleScope.launch (Dispatchers.Main) {
                showLoading()
                val result = AccountApiImpl.accountCancel()
                hideLoading()
                if (result.code == ResultCode.SUCCESS.name) {
                    ToastUtil.toastShortMessage("注销成功")
                    // Local user data is cleared and navigation happens inside the IM logout
                    // callback, whether it reports success or an error.
                    TUILogin.logout(object : TUICallback {
                        override fun onSuccess() {
                            UserInfo.getInstance().cleanUserInfo()
                            UserManager.clearData()
                            // The login screen is started before finishAffinity and
                            // MainActivity.finishMainActivity close the current task and the main
                            // screen, so the user cannot navigate back into the cancelled session.
                            startActivity(Intent(this@CancellationActivity, LoginActivity::class.java))
                            finishAffinity()
                            MainActivity.finishMainActivity()
                        }

                        override fun onError(code: Int, desc: String) {
                            onSuccess()
                        }
                    })

                } else {
                    ToastUtil.toastShortMessage(result.message)
                }
            }
        }
    }
}
