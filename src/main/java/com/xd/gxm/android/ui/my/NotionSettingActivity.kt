/*
 * This push settings screen has two global switches, night display and message detail, plus an
 * entry that opens NotionCategoryActivity. initView loads the current values through
 * getApnsSetting. Each switch click sends one key/value item through accountApnsSetting. After a
 * successful change, the screen reloads from the server. After a failed change, it does not
 * reload; it sets the tapped switch back to the opposite of the value it tried to send.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope

import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityNotionSettingBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.request.ApnsSettingData
import com.xd.gxm.api.request.ApnsSettingParamsItem
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.launch

class NotionSettingActivity : BaseActivity<ActivityNotionSettingBinding>(){

    private var info = ApnsSettingData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBack {
                finish()
            }
            .setNavigationTitle("推送通知设置")
            .setNavigationBackgroundResource(R.color.transparent)

    }
    override fun initView(){
        loadData()
        binding.noticeCategory.setOnClickListener {
            // Opens the per-category screen, which loads its own copy of the settings.
            startActivity(Intent(this, NotionCategoryActivity::class.java))
        }
        binding.showNight.setOnClickListener {
            onEdit("showNight", if (binding.showNight.isChecked) 1 else 0)
        }
        binding.showMessageDetail.setOnClickListener {
            onEdit("showMessageDetail", if (binding.showMessageDetail.isChecked) 1 else 0)

        }
    }

    fun loadData() {
        lifecycleScope.launch {
            val data = AccountApiImpl.getApnsSetting()
            println("获取推送通知设置$data")
            if(data.code == ResultCode.SUCCESS.name){
                // This assumes a successful response always has non-null data; otherwise it
                // throws.
                info = data.data!!
                binding.showMessageDetail.isChecked = info.showMessageDetail == 1
                binding.showNight.isChecked = info.showNight == 1

            }else{
                ToastUtil.toastShortMessage(data.message)
            }
        }
    }

    private fun onEdit(key: String, value: Int) {
        lifecycleScope.launch {
            val settingItems = arrayListOf(ApnsSettingParamsItem(key, value))
            showLoading()
            println("推送通知设置传递参数${settingItems}")
            val data = AccountApiImpl.accountApnsSetting(settingItems)
            println("推送通知设置$data")
            if(data.code == ResultCode.SUCCESS.name){
                hideLoading()
                // 刷新数据
                loadData()
                // The refresh runs in its own coroutine, so the toast is shown without waiting for
                // it.
                ToastUtil.toastShortMessage(data.message)
            }else{
                hideLoading()
                // The switch is reverted locally: if sending value 1 failed, the switch is set
                // unchecked. Keys other than these two leave the UI unchanged.
                when (key) {
                    "showNight" -> binding.showNight.isChecked = value != 1
                    "showMessageDetail" -> binding.showMessageDetail.isChecked = value != 1
                }
                ToastUtil.toastShortMessage(data.message)
            }
        }
    }


}
