/*
 * Settings screen that shows the size of the app's external cache directory and clears it on
 * request. It also opens screens for notifications, system permissions and account security, and
 * both the update and invite-friends entries open EmptyActivity. Logging out is confirmed through
 * a dialog, goes through TUILogin, and then clears local user data and opens the login screen.
 * initView measures the cache once into cacheSize, which the clear button reads later.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.MainActivity
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivitySettingBinding
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.login.LoginActivity
import com.xd.gxm.android.utils.CacheManager
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.manager.UserManager

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("设置")
            .setNavigationBack { finish() }
            .setNavigationBackgroundResource(R.color.transparent)
    }

    /**
     * Measured once in initView and not measured again after clearing.
     */
    private var cacheSize: Long = 0

    override fun initView() {
        cacheSize = CacheManager.getFolderSize(externalCacheDir?.absoluteFile)
        // A zero size leaves the cacheNumber text as the layout set it.
        if (cacheSize > 0) {
            binding.cacheNumber.text = CacheManager.getFormatSize(cacheSize)
        }

        //退出登录
        binding.activitySettingLogout.setOnClickListener {
            // logout is passed to the dialog as a callback rather than called on tap, so it runs
            // only from the dialog.
            ConfirmDialog(
                "您确定要退出登录么？",
                { logout() }).show(supportFragmentManager)
        }

        binding.pushSetting.setOnClickListener {
            var intent = Intent(this@SettingActivity, NotionSettingActivity::class.java)
            startActivity(intent)
        }

        binding.systemPermissionSetting.setOnClickListener {
            var intent = Intent(this@SettingActivity, SystemPermissionActivity::class.java)
            startActivity(intent)
        }

        binding.update.setOnClickListener {
            var intent = Intent(this@SettingActivity, EmptyActivity::class.java)
            startActivity(intent)
        }

        binding.inviteFriends.setOnClickListener {
            var intent = Intent(this@SettingActivity, EmptyActivity::class.java)
            startActivity(intent)
        }

        binding.accountSecurity.setOnClickListener {
            var intent = Intent(this@SettingActivity, AccountSecurityActivity::class.java)
            startActivity(intent)
        }


//        清理缓存
        binding.clearCache.setOnClickListener {
            // Deletion is skipped when the measured size was zero, but the label is cleared and
            // success is reported either way.
            if (cacheSize > 0) {
                CacheManager.deleteFolderFile(externalCacheDir?.absolutePath, true)
            }
            binding.cacheNumber.text = ""
            ToastUtil.toastShortMessage("清理成功")
        }
    }

    fun logout() {
        // Local user data is cleared and the login screen opened whether the IM logout succeeds
        // or fails.
        TUILogin.logout(object : TUICallback {
            override fun onSuccess() {
                // Local user state is cleared before the login screen is started.
                UserInfo.getInstance().cleanUserInfo()
                UserManager.clearData()
                startActivity(
                    Intent(
                        this@SettingActivity,
                        LoginActivity::class.java
                    )
                )
                finish()
                MainActivity.finishMainActivity()
            }

            override fun onError(code: Int, desc: String) {
                onSuccess()
            }
        })
    }
}
