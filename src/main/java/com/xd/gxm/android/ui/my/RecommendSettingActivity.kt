/*
 * Shows a single on/off preference and saves each change into UserInfo. TITLE, when present,
 * replaces the default navigation title and becomes part of the switch label. CONTENT fills the
 * description. TAG "1" binds the switch to pushContent, and any other TAG binds it to pushAd.
 * Without a TAG the switch neither loads nor saves anything.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityRecommendSettingBinding

class RecommendSettingActivity : BaseActivity<ActivityRecommendSettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            navigationView.setDarkContent().setTranslucent().setNavigationBack { finish() }.setNavigationTitle("隐私")
                .setNavigationBackgroundResource(R.color.transparent)
        }
        if (intent.hasExtra("TITLE")) {
            val title = intent.getStringExtra("TITLE").toString()
            binding.navigationView.setNavigationTitle(title)
            // The switch label is a fixed prefix followed by the passed title.
            binding.pushTitle.text = "开启${title}"
        }
        if (intent.hasExtra("CONTENT")) {
            val content = intent.getStringExtra("CONTENT").toString()
            binding.pushContent.text = content
        }
        if (intent.hasExtra("TAG")) {
            // The initial state is set before the listener is attached, so loading it does not
            // trigger a save.
            if (intent.getStringExtra("TAG") == "1") {
                binding.pushSetting.isChecked = UserInfo.getInstance().pushContent
            } else {
                binding.pushSetting.isChecked = UserInfo.getInstance().pushAd
            }
        }
        // Every toggle writes the matching flag and then calls UserInfo.setUserInfo to store it.
        binding.pushSetting.setOnCheckedChangeListener { _, isChecked ->
            if (intent.hasExtra("TAG")) {
                if (intent.getStringExtra("TAG") == "1") {
                    UserInfo.getInstance().pushContent = isChecked
                    UserInfo.setUserInfo()
                } else {
                    UserInfo.getInstance().pushAd = isChecked
                    UserInfo.setUserInfo()
                }
            }

        }
    }



}
