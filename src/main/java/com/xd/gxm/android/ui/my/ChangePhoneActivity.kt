/*
 * Lets the user sign in again with a phone number and SMS code, and routes them on by the result
 * code the server returns. Input is checked on the device first. The account call then runs in a
 * coroutine tied to the activity's lifecycle. On success the auth info is stored in UserManager
 * and read back for the TUILogin sign-in, which opens MainActivity from its callback. Two
 * "required fill" codes store the auth info and open registration screens instead. Every other
 * code shows the server's message.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.MainActivity
import com.xd.gxm.android.MainApplication
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityChangePhoneBinding
import com.xd.gxm.android.ui.login.RegisterFillBaseInfoActivity
import com.xd.gxm.android.ui.login.RegisterResumeListActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.response.AuthInfo
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import com.xd.gxm.util.isPhoneNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {

    /**
     * Sets up a translucent navigation bar with dark content, whose back action only finishes this
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationBack { finish() }
            .setNavigationTitle("修改手机号").setNavigationBackgroundResource(R.color.transparent)
    }

    override fun initView() {
        // Checks run in a fixed order: empty phone, phone format, then empty code. The first check
        // that fails shows a toast and returns, so no request is sent.
        binding.buttonOk.setOnClickListener {
            val phone = binding.phoneNumber.text.toString().trim()
            val code = binding.codeNumber.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.toastShortMessage("请输入手机号码");
                return@setOnClickListener
            }

            if (!isPhoneNumber(phone)) {
                ToastUtil.toastShortMessage("请输入正确手机号码");
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.toastShortMessage("请输入验证码");
                return@setOnClickListener
            }
            // Runs on the main dispatcher so that showLoading, the toasts and startActivity are
            // all called on the UI thread.
            lifecycleScope.launch(Dispatchers.Main) {
                showLoading()
                val apiResponse: ResponseEntity<AuthInfo> =
                    AccountApiImpl.loginByPhoneAndSmsCode(phone, code)
                val resultCode = apiResponse.code
                // The server's code string is matched against enum constant names, so it must
                // equal a name such as SUCCESS exactly.
                if (resultCode == ResultCode.SUCCESS.name) {
                    // The in-memory auth info is replaced even when data is null, but it is only
                    // persisted when data is non-null.
                    UserManager.setAuthInfo(apiResponse.data)
                    if (apiResponse.data != null) {
                        UserManager.saveAuthInfo()
                    }
                    // Both values are read back from UserManager, so they are null when the
                    // response carried no data.
                    val loginTimSign = UserManager.getAuthInfo()?.timSign
                    val loginConversationId = UserManager.getAuthInfo()?.conversationId
                    TUILogin.login(
                        MainApplication.instance(),
                        MainApplication.instance().sdkAppId,
                        loginConversationId,
                        loginTimSign,
                        object : TUICallback {
                            override fun onSuccess() {
                                val intent = Intent(
                                    this@ChangePhoneActivity,
                                    MainActivity::class.java
                                )
                                startActivity(intent)
                                // Finishing removes this screen, so back from MainActivity does
                                // not return here.
                                finish()
                            }

                            // A TUI login failure only shows a toast. The user stays here and can
                            // submit again.
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                ToastUtil.toastShortMessage("登录失败，请稍后重试！")
                            }
                        })

                } else if (resultCode == ResultCode.REQUIRED_FILL_BASE_INFO.name) {
                    // This branch keeps the auth info in memory only (no saveAuthInfo) and leaves
                    // this activity on the back stack.
                    UserManager.setAuthInfo(apiResponse.data)
                    val intent = Intent(
                        this@ChangePhoneActivity,
                        RegisterFillBaseInfoActivity::class.java
                    )
                    startActivity(intent)
                } else if (resultCode == ResultCode.REQUIRED_FILL_BUSINESS_SKILL.name) {
                    UserManager.setAuthInfo(apiResponse.data)
                    val intent = Intent(
                        this@ChangePhoneActivity,
                        RegisterResumeListActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    // Any unrecognised code, including server errors, shows the server's message
                    // text.
                    ToastUtil.toastShortMessage(apiResponse.message)
                }
                // Runs after whichever branch was taken. The TUILogin callbacks are separate and
                // are not waited for here.
                hideLoading()
            }
        }
    }
}
