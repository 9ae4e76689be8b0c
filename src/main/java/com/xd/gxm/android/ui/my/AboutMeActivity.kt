package com.xd.gxm.android.ui.my

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityAboutMeBinding
import com.xd.gxm.android.ui.common.WebViewActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.response.GxmClientAppVersionData
import com.xd.gxm.http.ResultCode
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 关于我们
 */
class AboutMeActivity : BaseActivity<ActivityAboutMeBinding>() {

    //当前年份
    private val curYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationBack {
            finish()
        }.setNavigationTitle("关于工小猫").setNavigationBackgroundResource(R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // The dot shows only while the auto-checked version is newer than the dismissed one, e.g.
        // auto 5 with ignored 4 shows it, ignored 5 hides it; checking here re-evaluates on every
        // return to the screen.
        if (UserInfo.instance.autoCheckAppVersionCode > UserInfo.instance.ignoreAppVersionCode) {
            binding.updateNot.visibility = View.VISIBLE
        } else {
            binding.updateNot.visibility = View.GONE
        }
    }

    override fun initView() {
        binding.appVersion.text = "Version1.0.3"

        val copyright =
            "Copyright © 2020-$curYear\n示例软件工作室 版权所有"
        binding.appRight.text = copyright

        //服务协议
        binding.appUserAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("URL", "https://www.app-vendor.example/h5/agreement")
            intent.putExtra("TITLE", "工小猫服务协议")
            startActivity(intent)
        }

        //隐私政策
        binding.appSecretAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("URL", "https://www.app-vendor.example/h5/privacy")
            intent.putExtra("TITLE", "隐私政策")
            startActivity(intent)
        }

        //检测新版本
        binding.update.setOnClickListener {
            getInfo()
        }
    }

    private fun updateWithMarket() {
        try {
            val uri: Uri = Uri.parse("market://details?id=" + packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            // 打开应用商店失败 可能是没有手机没有安装应用市场
            getInfo()
            e.printStackTrace()
        }
    }


    private fun getInfo(){
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a slow response
        // is dropped instead of touching dead views.
        lifecycleScope.launch(Dispatchers.Main){
            showLoading().setText("版本更新...")
            val response = CommonApiImpl.getGxmClientAppVersion("android","3")
            // Keeps the loading dialog up for another 300 ms after the response arrives.
            delay(300)
            hideLoading()
            Log.e("AppVersion", Gson().toJson(response))
            // The response code is a string, so it is matched against the enum constant's name.
            if (response.code == ResultCode.SUCCESS.name) {
                // 升级信息
                if (response.data != null) {
                    val tmp = response.data!!
                    // Compares with the literal 3, the same value sent as the request's last
                    // argument; a server versionCode of 4 starts the download, 3 or less shows the
                    // up-to-date toast, and null data shows nothing.
                    if (3 < tmp.versionCode) {
                        // E.g. versionCode 4 gives gxm_app_release_4.apk.
                        val name = "gxm_app_release_" + tmp.versionCode + ".apk"
                        val download = tmp.downloadUrl
                        // Only an isForce of 1 forces the upgrade; any other value leaves it
                        // optional.
                        val isForcedUpgrade = tmp.isForce == 1
                        downloading(
                            download,
                            name,
                            isForcedUpgrade,
                            true,
                            tmp.descr,
                            tmp.versionCode
                        )
                    } else {
                        ToastUtil.toastShortMessage("已是最新版本！")
                    }
                }
            } else {
                // 其它请求错误
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

    //================================================库版本更新=======================================================
    private fun downloading(
        download: String,
        name: String,
        isForcedUpgrade: Boolean,
        setShowBgdToast: Boolean,
        desc: String,
        ignoreAppVersionCode:Int
    ) {
        // Any two-character backslash-n sequences in the server text become real line breaks in
        // the dialog.
        val description = desc.replace("\\n","\n")
        // 通知栏消息配置类
        val configuration = UpdateConfiguration()
            // 输出错误日志
            .setEnableLog(true)
            // 下载完成自动跳动安装页面
            .setJumpInstallPage(true)
            // 设置对话框背景图片
            .setDialogImage(R.mipmap.update_background_icon)
            // 设置按钮的颜色
            .setDialogButtonColor(ContextCompat.getColor(this, R.color.theme))
            // 设置对话框强制更新时进度条和文字的颜色
            .setDialogProgressBarColor(ContextCompat.getColor(this, R.color.theme))
            // 设置是否显示通知栏进度
            .setShowNotification(true)
            // 设置是否提示后台下载toast
            .setShowBgdToast(setShowBgdToast)
            // 设置是否强制更新
            .setForcedUpgrade(isForcedUpgrade)
            // 设置对话框按钮的点击监听
            .setButtonClickListener {
                // Recording this version as ignored and persisting it keeps the dot hidden on
                // later onResume calls until a larger auto-checked version appears.
                UserInfo.instance.ignoreAppVersionCode = ignoreAppVersionCode
                UserInfo.setUserInfo()
                binding.updateNot.visibility = View.GONE
            }

        // The file name and URL come from getInfo, while the dialog look and forced-upgrade
        // behaviour come from the configuration built above.
        DownloadManager.getInstance(this)
            .setApkName(name)
            //设置apk下载地址
            .setApkUrl(download)
            // 设置通知栏图标
            .setSmallIcon(R.mipmap.login_logo)
            .setConfiguration(configuration)
            // 设置apk版本号
            .setApkVersionCode(1000)
            // 设置apk更新信息, 在自定义对话框里面展示
            .setApkDescription(description)
            // 下载
            .download()
    }

}
