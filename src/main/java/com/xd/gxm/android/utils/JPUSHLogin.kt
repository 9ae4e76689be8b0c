/*
 * Runs one-tap phone number login through JVerificationInterface in two layouts, a full-screen
 * page and a dialog. Each public method builds a JVerifyUIConfig and installs it with
 * setCustomUIWithConfig before calling loginAuth. Because that config is global to the SDK,
 * whichever method ran last decides the look of the next auth page. The result reaches the caller
 * as a token string, empty on failure. Both layouts add a custom text button that starts
 * LoginPhoneActivity as a path to log in with another number.
 */
package com.xd.gxm.android.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.login.LoginPhoneActivity

object JPUSHLogin {

    /**
     * The callback gets the token for result code 6000 and an empty string for every other code,
     * so callers must treat "" as failure.
     */
    fun loginFullScreen(context: Context, callback: (token: String) -> Unit) {
        val fullScreenConfig: JVerifyUIConfig = getFullScreenPortraitConfig(context)
        JVerificationInterface.setCustomUIWithConfig(fullScreenConfig)

        val settings = LoginSettings()
        settings.isAutoFinish = false
        val listener: AuthPageEventListener = object : AuthPageEventListener() {
            // Page events are only logged; cmd is ignored and nothing here reacts to them.
            override fun onEvent(cmd: Int, msg: String?) {
                Log.e("JPUSHLogin", "${msg}")
            }
        }

        settings.setAuthPageEventListener(listener)

        JVerificationInterface.loginAuth(
            context, settings
        ) { code, token, operator ->
            Log.e("JPUSHLogin", "onResult: code=$code,token=$token,operator=$operator")
            if (code == 6000) {
                callback(token)
            } else {
                callback("")
            }
        }
    }

    /**
     * Unlike loginFullScreen, this passes no LoginSettings, so no page event listener is attached.
     */
    fun loginDialog(context: Context, callback: (token: String) -> Unit) {
        val orientationConfig: JVerifyUIConfig = getDialogPortraitConfig(context)
        JVerificationInterface.setCustomUIWithConfig(orientationConfig)

        JVerificationInterface.loginAuth(
            context
        ) { code, token, operator ->
            Log.e("JPUSHLogin", "onResult: code=$code,token=$token,operator=$operator")
            if (code == 6000) {
                callback(token)
            } else if (code== 6002) {
            } else { //终端SDK获取失败
                callback("")
            }
        }
    }

    /**
     * Vertical offsets stack the page from top to bottom: logo at 65, number at 200, slogan at 235
     * and login button at 325. The custom button's 390 dp top margin places it below the 45-high
     * login button.
     */
    private fun getFullScreenPortraitConfig(context: Context): JVerifyUIConfig {
        val builder = JVerifyUIConfig.Builder()
            .setPrivacyStatusBarColorWithNav(true)
        builder.setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoOffsetY(65)
            .setLogoImgPath(context.resources.getResourceEntryName(R.mipmap.ic_launcher))
        builder.setNavHidden(true)
        builder.setNumFieldOffsetY(200)
            .setNumberColor(0xff222328.toInt())
            .setNumberSize(26)
        builder.setSloganOffsetY(235)
            .setSloganTextColor(0xff6a6a76.toInt())
            .setSloganTextSize(12)
        builder.setNavColor(Color.WHITE)
        builder.setNavReturnImgPath(context.resources.getResourceEntryName(R.drawable.return_bg))

        builder.setLogBtnOffsetY(325).setLogBtnImgPath(context.resources.getResourceEntryName(R.drawable.button_blue_r6))
            .setLogBtnTextColor(Color.WHITE).setLogBtnText("本机号码一键登录/注册")
            .setLogBtnWidth(300)
            .setLogBtnHeight(45).setLogBtnTextSize(16)
        builder.setAppPrivacyColor(0xFF686861.toInt(), 0xFF2E73FF.toInt())
            .setAppPrivacyOne(
                "工小猫服务协议",
                "https://admin.app.example/h5/agreement"
            ) //协议1
            .setAppPrivacyTwo(
                "隐私政策",
                "https://admin.app.example/h5/privacy"
            ) //协议2
            .setPrivacyText("登录即同意", "\n", "和", "")
            .setPrivacyState(true)
            .setPrivacyCheckboxHidden(true)
            .setPrivacyCheckboxSize(12)
            .setPrivacyTextCenterGravity(false)
            .setCheckedImgPath(context.resources.getResourceEntryName(R.drawable.half_googles))
            .setUncheckedImgPath(context.resources.getResourceEntryName(R.drawable.half_greygoogles))
            .setPrivacyTextSize(12)

        // The 300 by 45 dp size matches the login button set above, so both buttons line up in
        // width.
        val params = RelativeLayout.LayoutParams(
            PixelUtil.dp2Px(300f).toInt(),
            PixelUtil.dp2Px(45f).toInt()
        )
        params.setMargins(0, PixelUtil.dp2Px(390f).toInt(), 0, 0)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        val button = TextView(context)
        button.gravity = Gravity.CENTER
        button.text = "其他手机号登录"
        button.textSize = 16f
        button.setTextColor(Color.parseColor("#5F5F6B"))
        button.setBackgroundResource(R.drawable.button_gray_r6)
        button.layoutParams = params
        // The click ignores the lambda's own context and view and starts LoginPhoneActivity from
        // the context passed to this method.
        builder.addCustomView(
            button, false
        ) { context1, view -> context.startActivity(Intent(context, LoginPhoneActivity::class.java)) }
        return builder.build()
    }

    private fun getDialogPortraitConfig(context: Context): JVerifyUIConfig {
        // The dialog size of 320 by 300 dp bounds every offset below; the content reaches about
        // 244 dp, which is the custom button at 200 plus its 44 height.
        val dialogWidth = 320 //单位dp

        val dialogHeight = 300 //单位dp

        val widthDp = dialogWidth
        val heightDp = dialogHeight
        val builder = JVerifyUIConfig.Builder()
            .setDialogTheme(widthDp, heightDp, 0, 0, false)
        // The logo is hidden, so number, slogan and login button start higher, at 80, 110 and 140.
        builder.setLogoHidden(true).setNumFieldOffsetY(80).setNumberSize(20)
            .setNumberColor(0xff222328.toInt())
        builder.setSloganOffsetY(110).setSloganTextColor(0xffd0d0d9.toInt())
        builder.setLogBtnOffsetY(140).setLogBtnText("一键登录")
            .setLogBtnHeight(44).setLogBtnWidth(250)
            .setLogBtnImgPath(context.resources.getResourceEntryName(R.drawable.button_blue_r6))
        builder.setPrivacyOffsetY(15)
            .setAppPrivacyColor(0xffbbbcc5.toInt(), 0xff8998ff.toInt())
            .setAppPrivacyOne("工小猫服务协议", "https://admin.app.example/h5/agreement")
            .setAppPrivacyTwo("隐私政策", "https://admin.app.example/h5/privacy")
            .setPrivacyText("登录即同意", "\n", "和", "")
            .setPrivacyTextCenterGravity(true)
            .setPrivacyTextSize(10)
        // Unlike the full-screen page, the privacy checkbox stays visible here, although it also
        // starts checked.
        builder.setPrivacyState(true)
            .setCheckedImgPath(context.resources.getResourceEntryName(R.drawable.half_googles))
            .setUncheckedImgPath(context.resources.getResourceEntryName(R.drawable.half_greygoogles))
            .setPrivacyCheckboxHidden(false).setPrivacyCheckboxSize(10)
        // Title row of an image and bold text, placed horizontally centred 25 dp from the top of
        // the dialog.
        val customContainer = LinearLayout(context)
        val containerLp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        containerLp.setMargins(0, PixelUtil.dp2Px(25f).toInt(), 0, 0)
        containerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        containerLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        // The layout direction is fixed to left-to-right so the row resolves the same way in
        // right-to-left locales.
        containerLp.layoutDirection = View.LAYOUT_DIRECTION_LTR
        customContainer.layoutParams = containerLp
        val imageView = ImageView(context)
        val textview = TextView(context)
        textview.text = "登录注册解锁更多精彩内容"
        textview.textSize = 19f
        textview.setTextColor(Color.BLACK)
        textview.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val imageLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val tvLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageLp.setMargins(0, 0, PixelUtil.dp2Px(6f).toInt(), 0)
        tvLp.setMargins(0, 0, PixelUtil.dp2Px(4f).toInt(), 0)
        customContainer.addView(imageView, imageLp)
        customContainer.addView(textview, tvLp)
        builder.addCustomView(customContainer, false, null)
        // Close icon pinned to the top-right corner with 10 dp margins; it is added with true and
        // no click listener, unlike the two other custom views.
        val imageView1 = ImageView(context)
        val imageLp1 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageLp1.setMargins(0, PixelUtil.dp2Px(10f).toInt(), PixelUtil.dp2Px(10f).toInt(), 0)
        imageLp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        imageLp1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        imageView1.layoutParams = imageLp1
        imageView1.setImageResource(R.mipmap.dialog_close)
        builder.addCustomView(imageView1, true, null)
        // At a top margin of 200 dp this sits below the 44-high login button at offset 140, and
        // its 250 by 44 dp size matches that button.
        val button = TextView(context)
        val params1 = RelativeLayout.LayoutParams(
            PixelUtil.dp2Px(250f).toInt(),
            PixelUtil.dp2Px(44f).toInt()
        )
        params1.setMargins(0, PixelUtil.dp2Px(200f).toInt(), 0, 0)
        params1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        button.gravity = Gravity.CENTER
        button.text = "其他手机号登录"
        button.setTextColor(Color.parseColor("#5F5F6B"))
        button.layoutParams = params1
        // Same fallback as the full-screen layout: the click opens LoginPhoneActivity from the
        // outer context.
        builder.addCustomView(
            button, false
        ) { context1, view -> context.startActivity(Intent(context, LoginPhoneActivity::class.java)) }
        return builder.build()
    }
}
