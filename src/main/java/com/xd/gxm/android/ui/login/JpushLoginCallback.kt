/*
 * Takes a login token: a non-empty token is handed to LoginActivity.doLogin, while an empty one
 * opens the phone login screen and finishes the activity.
 */
package com.xd.gxm.android.ui.login

import android.content.Intent
import android.text.TextUtils

class JpushLoginCallback(private val activity: LoginActivity) : Function1<String, Unit> {
    override fun invoke(token: String) {
        if (!TextUtils.isEmpty(token)) {
            activity.doLogin(token)
        } else {
            // 拉起手机号密码登录界面
            activity.startActivity(Intent(activity, LoginPhoneActivity::class.java))
            activity.finish()
        }
    }
}
