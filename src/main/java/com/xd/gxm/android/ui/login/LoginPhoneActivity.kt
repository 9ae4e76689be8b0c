/*
 * Drives a phone-number and SMS-code login screen. Two text watchers recolour the get-code and
 * login buttons as the user types. The get-code button requests a code, then starts a 60-second
 * countdown on a Timer whose ticks post label updates back to the main thread through
 * lifecycleScope. The login button validates the input, insists on the agreement checkbox (ticked
 * directly or through a dialog), then calls login, which stores auth info and routes on the result
 * code. canGetCode and time are shared by the watchers, the click handlers and the timer thread.
 */
package com.xd.gxm.android.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.MainActivity
import com.xd.gxm.android.MainApplication
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityLoginPhoneBinding
import com.xd.gxm.android.ui.common.WebViewActivity
import com.xd.gxm.android.ui.dialog.LoginAgreementDialog
import com.xd.gxm.android.utils.RegexUtil
import com.xd.gxm.android.utils.TextClick
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import com.xd.gxm.util.isPhoneNumber

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding>() {
    /**
     * Written only by the phone watcher: true while the field passes RegexUtil.isMobile. The code
     * watcher and startTimer read it.
     */
    private var canGetCode: Boolean = false
    /**
     * A new Timer is assigned for each countdown, and onDestroy cancels whichever one is current.
     */
    var timer = Timer()
    /**
     * Seconds left in the countdown. 60 means idle and is the only value that allows a new code
     * request or a new countdown.
     */
    var time = 60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent()
            .setDarkContent()
            .setNavigationBack {
                finish()
            }
        setAgreement()

        binding.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canGetCode =  if (RegexUtil.isMobile(binding.phoneNumber.text.toString())) {
                    binding.getCodeButton.setTextColor(ContextCompat.getColor(this@LoginPhoneActivity, R.color.theme))
                    true
                } else {
                    binding.getCodeButton.setTextColor(ContextCompat.getColor(this@LoginPhoneActivity, R.color.text_gray1))
                    false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.codeNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only changes colours: the button is highlighted when the code has exactly 6
                // characters and the phone passed the mobile check. The click handler repeats its
                // own checks and does not look at length.
                if (binding.codeNumber.text.toString().length == 6 && canGetCode) {
                    binding.buttonLogin.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
                    binding.buttonLogin.setBackgroundResource(R.drawable.button_theme_r22)
                } else {
                    binding.buttonLogin.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_gray1))
                    binding.buttonLogin.setBackgroundResource(R.drawable.button_gray_r22)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.buttonLogin.setOnClickListener {
            val phoneNumber = binding.phoneNumber.text.toString().trim()
            val codeNumber = binding.codeNumber.text.toString().trim()
            // Checks run in order (empty phone, isPhoneNumber format, empty code), and the first
            // failure shows a toast and stops the click.
            when {
                TextUtils.isEmpty(phoneNumber) -> {
                    ToastUtil.toastShortMessage("请输入手机号码")
                    return@setOnClickListener
                }
                !isPhoneNumber(phoneNumber) -> {
                    ToastUtil.toastShortMessage("请输入正确手机号码")
                    return@setOnClickListener
                }
                TextUtils.isEmpty(codeNumber) -> {
                    ToastUtil.toastShortMessage("请输入验证码")
                    return@setOnClickListener
                }
                else -> {
                    if (binding.checkbox.isChecked) {
                        login(phoneNumber, codeNumber)
                    } else {
                        // The dialog's callback ticks the checkbox before logging in, so a later
                        // tap skips the dialog.
                        LoginAgreementDialog(callback =  {
                            binding.checkbox.isChecked = true
                            login(phoneNumber, codeNumber)
                        }).show(supportFragmentManager)
                    }
                }
            }
        }
        binding.getCodeButton.setOnClickListener {
            val phoneNumber = binding.phoneNumber.text.toString().trim()
            when {
                TextUtils.isEmpty(phoneNumber) -> {
                    ToastUtil.toastShortMessage("请输入手机号码")
                }
                !isPhoneNumber(phoneNumber) -> {
                    ToastUtil.toastShortMessage("请输入手机号码")
                }
                else -> {
                    // A countdown is in progress, so the tap is ignored.
                    if (time != 60) return@setOnClickListener
                    showLoading()
                    lifecycleScope.launch(Dispatchers.Main) {
                        val result  = AccountApiImpl.getSmsCode(phoneNumber, "clientLogin")
                        println(result.toString())
                        hideLoading()
                        // On success the countdown starts; any other code shows the server's
                        // message. The loading indicator is hidden before either branch.
                        if (result.code == ResultCode.SUCCESS.name) {
                            startTimer()
                        } else {
                            ToastUtil.toastShortMessage(result.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Branches on the result code. SUCCESS stores the auth data, persists it when non-null, then
     * signs in to TUILogin with conversationId and timSign from that data. MainActivity opens and
     * this screen finishes only in the TUILogin success callback. The two REQUIRED_FILL codes keep
     * the auth data in memory without saving and open a registration screen, leaving this activity
     * in place. hideLoading runs once the branch returns, so it runs before the asynchronous
     * TUILogin callback arrives.
     */
    fun login(phoneNumber: String, codeNumber: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val result = AccountApiImpl.loginByPhoneAndSmsCode(phoneNumber, codeNumber)
            if (result.code == ResultCode.SUCCESS.name) {
                UserManager.setAuthInfo(result.data)
                if (result.data != null) UserManager.saveAuthInfo()
                val sig = UserManager.authInfo?.timSign
                val conversationId = UserManager.authInfo?.conversationId
                TUILogin.login(MainApplication.instance(),
                    MainApplication.instance().sdkAppId,
                    conversationId,
                    sig, object : TUICallback {
                        override fun onSuccess() {
                            startActivity(Intent(this@LoginPhoneActivity, MainActivity::class.java))
                            finish()
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                            ToastUtil.toastShortMessage("登录失败，请稍后重试！")
                        }
                    })
            } else if (result.code == ResultCode.REQUIRED_FILL_BASE_INFO.name) {
                UserManager.setAuthInfo(result.data)
                startActivity(Intent(this@LoginPhoneActivity, RegisterFillBaseInfoActivity::class.java))
            } else if (result.code == ResultCode.REQUIRED_FILL_BUSINESS_SKILL.name) {
                UserManager.setAuthInfo(result.data)
                startActivity(Intent(this@LoginPhoneActivity, RegisterResumeListActivity::class.java))
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }

    fun startTimer() {
        // Re-checks canGetCode, so no countdown starts if the phone field became invalid while the
        // SMS request was pending.
        if (time == 60 && canGetCode) {
            // A cancelled java.util.Timer cannot be scheduled again, so each countdown needs a
            // fresh instance.
            timer = Timer()
            // A 0 ms delay with a 1000 ms period means the first tick fires at once and shows 59.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the timer thread: it decrements, cancels at zero and posts the label
                    // change to the main thread. After 60 ticks t is 0, so the label resets and
                    // time returns to 60, which allows requests again.
                    val t = --time
                    if (t <= 0) timer.cancel()
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (t <= 0) {
                            binding.getCodeButton.text = "获取验证码"
                            time = 60
                        } else binding.getCodeButton.text = "${t}秒后重新获取"
                    }
                }
            }, 0, 1000)
        }
    }

    override fun onDestroy() {
        // Stops pending ticks from posting UI updates after the screen is gone.
        timer.cancel()
        super.onDestroy()
    }

    private fun setAgreement() {
        val tvPrivacyPolicy = findViewById<TextView>(R.id.agreement)
        // The segments are concatenated and each span's offsets are running sums of the earlier
        // lengths. For example, the first segment covers 0..7 and the agreement title 7..16.
        val textLenArr = arrayListOf("我已阅读并同意", "", "《工小猫服务协议》", "和", "《隐私政策》")
        var str = ""
        textLenArr.map {
            str += it
        }
        val ss = SpannableStringBuilder(str)
        //设置部分文字点击事件
        ss.setSpan(
            object : ClickableSpan() {
                // Tapping the leading sentence toggles the checkbox, just as tapping the box does.
                override fun onClick(widget: View) {
                    binding.checkbox.isChecked = !binding.checkbox.isChecked
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Grey with no underline, so this clickable part reads as plain text.
                    ds.color = Color.parseColor("#FF97979F")
                    ds.isUnderlineText = false
                }
            },
            0, textLenArr[0].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            TextClick {},
            textLenArr[0].length, textLenArr[0].length + textLenArr[1].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            TextClick {
                // WebViewActivity receives the page through the URL and TITLE extras.
                val intent = Intent(this@LoginPhoneActivity, WebViewActivity::class.java)
                intent.putExtra("URL", "https://admin.portal.example/h5/agreement")
                intent.putExtra("TITLE", "工小猫服务协议")
                startActivity(intent)
            },
            textLenArr[0].length + textLenArr[1].length, textLenArr[0].length + textLenArr[1].length + textLenArr[2].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            TextClick {
                val intent = Intent(this@LoginPhoneActivity, WebViewActivity::class.java)
                intent.putExtra("URL", "https://admin.portal.example/h5/privacy")
                intent.putExtra("TITLE", "隐私政策")
                startActivity(intent)
            },
            str.length - textLenArr[4].length, str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        tvPrivacyPolicy.text = ss
    }
}
