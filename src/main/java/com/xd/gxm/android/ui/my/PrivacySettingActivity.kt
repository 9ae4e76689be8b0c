/*
 * Privacy settings screen whose rows open other screens. onCreate styles the navigation bar, and
 * initView (a BaseActivity override) wires the clicks. Two rows open RecommendSettingActivity with
 * a TAG, the row's own text as TITLE and a description as CONTENT. That screen uses the TAG to
 * choose which stored toggle it shows. The other rows open the privacy policy in WebViewActivity
 * and the BlackList screen.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityPrivacySettingBinding
import com.xd.gxm.android.ui.common.WebViewActivity

class PrivacySettingActivity : BaseActivity<ActivityPrivacySettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            navigationView.setDarkContent().setTranslucent().setNavigationBack { finish() }.setNavigationTitle("隐私")
                .setNavigationBackgroundResource(R.color.transparent)
        }
    }

    override fun initView() {
        // TAG "1" makes RecommendSettingActivity bind the pushContent flag.
        binding.pushContextSetting.setOnClickListener {
            val intent = Intent(this, RecommendSettingActivity::class.java)
            intent.putExtra("TAG", "1")
            intent.putExtra("TITLE", binding.pushContextSetting.text.toString())
            intent.putExtra(
                "CONTENT", "关闭后将会取消向你推荐你可能感兴趣的圈子、联系人、职位、回答等信息。示例应用仅向你随机推送内容，你看到的内容推荐相关度会降低。"
            )
            startActivity(intent)
        }
        // RecommendSettingActivity treats any TAG other than "1" as the pushAd flag; "2" is used
        // here.
        binding.pushAdvertisingSetting.setOnClickListener {
            val intent = Intent(this, RecommendSettingActivity::class.java)
            intent.putExtra("TITLE", binding.pushAdvertisingSetting.text.toString())
            intent.putExtra("TAG", "2")
            intent.putExtra("TITLE", binding.pushAdvertisingSetting.text.toString())
            intent.putExtra(
                "CONTENT", "关闭后将会降低广告与你的相关度，但你看到的广告数量不会减少。"
            )
            startActivity(intent)
        }
        binding.privacy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // The policy page address and title go to WebViewActivity as extras.
            intent.putExtra("URL", "https://admin.service.example/h5/privacy")
            intent.putExtra("TITLE", "隐私政策")
            startActivity(intent)
        }

        binding.blackList.setOnClickListener {
            startActivity(Intent(this,BlackList::class.java))
        }
    }


}
