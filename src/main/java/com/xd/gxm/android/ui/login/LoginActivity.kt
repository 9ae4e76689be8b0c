package com.xd.gxm.android.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.MainActivity
import com.xd.gxm.android.MainApplication
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityLoginBinding
import com.xd.gxm.android.ui.common.WebViewActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucent()
        setDarkContent()

        // Starts the phone login screen and finishes this activity right away, so the layout here
        // is never used after onCreate.
        jpushLogin()
    }

    private fun setAgreement() {
        val mAgreement: TextView = findViewById(R.id.agreement)!!
        // Span offsets are sums of these lengths, so changing any entry moves all three ranges.
        val paragraphs = arrayListOf("我已阅读并同意", "", "《星帆服务协议》", "\n", "《隐私政策》")

        val stringBuilder = java.lang.StringBuilder()
        paragraphs.forEach {
            stringBuilder.append(it)
        }
        val text = stringBuilder.toString()
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.apply {
            //协议和隐私政策以上不需要做处理
            setSpan(TextClick {}, paragraphs[0].length , paragraphs[0].length + paragraphs[1].length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers "《星帆服务协议》": offsets 7 to 15 (7 + 0, then + 8).
            setSpan(
                TextClick {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra("URL", "https://app.example/h5/agreement")
                    intent.putExtra("TITLE", "星帆服务协议")
                    startActivity(intent)
                },
                paragraphs[0].length + paragraphs[1].length,
                paragraphs[0].length + paragraphs[1].length + paragraphs[2].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Counted back from the end: the text is 7 + 0 + 8 + 1 + 6 = 22 chars, so this span is
            // 16 to 22, just past the "\n".
            setSpan(
                TextClick {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra("URL", "https://app.example/h5/privacy")
                    intent.putExtra("TITLE", "隐私政策")
                    startActivity(intent)
                },
                text.length - paragraphs[4].length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView never sends touches to the ClickableSpan
        // handlers.
        mAgreement.movementMethod = LinkMovementMethod.getInstance()
        mAgreement.text = spannableStringBuilder
    }

    /**
     * 文本的点击效果
     */
    private class TextClick(val callback: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            callback()
        }

        /**
         * Keeps the default link paint, then sets the blue colour and removes the underline that
         * ClickableSpan draws.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#3277FF")
            ds.isUnderlineText = false
        }
    }

    fun doLogin(token: String) {
        // Runs on the main thread, so the loading view, toasts and activity starts below can touch
        // the UI.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading().setText("登录中...")
            val responseEntity = AccountApiImpl.loginByJPUSHToken(token)
            Log.e("responseEntity", responseEntity.toString())
            // The server code is matched against ResultCode enum names as strings.
            when (responseEntity.code) {
                ResultCode.SUCCESS.name -> {
                    UserManager.authInfo = responseEntity.data
                    // Auth info is written to storage only when the response carries data.
                    UserManager.authInfo?.let {
                        UserManager.saveAuthInfo()
                    }

                    val timSign = UserManager.authInfo?.timSign
                    val conversationId = UserManager.authInfo?.conversationId
                    // conversationId is passed as the TUI user id and timSign as its signature;
                    // where the app goes next depends on the TUI result.
                    TUILogin.login(
                        MainApplication.instance(), MainApplication.instance().sdkAppId, conversationId, timSign,
                        object : TUICallback {
                            override fun onSuccess() {
                                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                                finish()
                            }

                            // If TUI login fails, the user falls back to the phone login screen.
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                ToastUtil.toastShortMessage("登录失败，请稍后重试！")
                                startActivity(
                                    Intent(
                                        this@LoginActivity,
                                        LoginPhoneActivity::class.java
                                    )
                                )
                                finish()
                            }
                        })
                }
                // Unfinished sign-up keeps auth info in memory only and leaves this activity open
                // underneath.
                ResultCode.REQUIRED_FILL_BASE_INFO.name -> {
                    UserManager.authInfo = responseEntity.data
                    val intent = Intent(this@LoginActivity, RegisterFillBaseInfoActivity::class.java)
                    startActivity(intent)
                }
                ResultCode.REQUIRED_FILL_BUSINESS_SKILL.name -> {
                    UserManager.authInfo = responseEntity.data
                    val intent = Intent(this@LoginActivity, RegisterResumeListActivity::class.java)
                    startActivity(intent)
                }
                else -> ToastUtil.toastShortMessage(responseEntity.message)
            }
            // Runs after every branch, including an unrecognised code.
            hideLoading()
        }
    }

    private fun jpushLogin() {
        startActivity(Intent(this@LoginActivity, LoginPhoneActivity::class.java))
        finish()
    }

    private fun timLogin() {
        val timSign = UserManager.authInfo?.timSign
        val conversationId = UserManager.authInfo?.conversationId
        TUILogin.login(MainApplication.instance(), MainApplication.instance().sdkAppId, conversationId, timSign,
            object : TUICallback {
                override fun onSuccess() {
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    finish()
                }

                // Unlike doLogin, a TUI failure here still opens the main screen.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    ToastUtil.toastShortMessage("TIM登录失败！")
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    finish()
                }
            })
    }
}
