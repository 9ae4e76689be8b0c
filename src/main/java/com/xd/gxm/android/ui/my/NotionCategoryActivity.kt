/*
 * Shows seven per-category push notification switches, fills them from the server's push settings,
 * and sends each toggle back as a single key/value change. initView first calls loadData, which
 * fetches the settings inside lifecycleScope and sets each switch from its matching field. Every
 * switch click calls onEdit with that switch's current checked state as 1 or 0. onEdit posts the
 * change under a loading indicator and then reloads from the server whether the request succeeded
 * or failed. Because of that reload, the switches end up showing the server's values.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle
import androidx.lifecycle.lifecycleScope

import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityNotionCategoryBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.request.ApnsSettingData
import com.xd.gxm.api.request.ApnsSettingParamsItem
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.launch

class NotionCategoryActivity : BaseActivity<ActivityNotionCategoryBinding>(){
    /**
     * Holds the settings from the last successful fetch; until then it is a default
     * ApnsSettingData().
     */
    private var info = ApnsSettingData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBack {
                finish()
            }
            .setNavigationTitle("分类通知")
            .setNavigationBackgroundResource(R.color.transparent)
    }
    override fun initView(){
        loadData()
        binding.isPush.setOnClickListener {
            // The key string is sent unchanged as the setting name, so a checked isPush switch
            // sends ("isPush", 1).
            onEdit("isPush", if (binding.isPush.isChecked) 1 else 0)
        }
        binding.contactMessage.setOnClickListener {
            onEdit("contactMessage", if (binding.contactMessage.isChecked) 1 else 0)
        }
        binding.contactRequest.setOnClickListener {
            onEdit("contactRequest", if (binding.contactRequest.isChecked) 1 else 0)
        }
        binding.resumePush.setOnClickListener {
            onEdit("resumePush", if (binding.resumePush.isChecked) 1 else 0)
        }
        binding.postPush.setOnClickListener {
            onEdit("postPush", if (binding.postPush.isChecked) 1 else 0)
        }
        binding.circleMessage.setOnClickListener {
            onEdit("circleMessage", if (binding.circleMessage.isChecked) 1 else 0)
        }
        binding.circleRecommend.setOnClickListener {
            onEdit("circleRecommend", if (binding.circleRecommend.isChecked) 1 else 0)
        }
    }
    fun loadData() {
        lifecycleScope.launch {
            val data = AccountApiImpl.getApnsSetting()
            println("获取推送通知设置$data")
            if(data.code == ResultCode.SUCCESS.name){
                // The success branch assumes the response carries data; a null here throws.
                info = data.data!!

                // Only a value of exactly 1 checks a switch; 0 or any other number leaves it
                // unchecked.
                binding.isPush.isChecked = info.isPush == 1
                binding.contactMessage.isChecked = info.contactMessage == 1
                binding.contactRequest.isChecked = info.contactRequest == 1
                binding.resumePush.isChecked = info.resumePush == 1
                binding.postPush.isChecked = info.postPush == 1
                binding.circleMessage.isChecked = info.circleMessage == 1
                binding.circleRecommend.isChecked = info.circleRecommend == 1
            }else{
                ToastUtil.toastShortMessage(data.message)
            }
        }
    }
    private fun onEdit(key: String, value: Int) {
        lifecycleScope.launch {
            // The list holds one item, so each request changes only the setting that was tapped.
            val settingItems = arrayListOf(ApnsSettingParamsItem(key, value))
            showLoading()
            println("推送通知设置传递参数${settingItems}")
            val data = AccountApiImpl.accountApnsSetting(settingItems)
            println("推送通知设置$data")
            if(data.code == ResultCode.SUCCESS.name){
                hideLoading()
                // 刷新数据
                loadData()
                // loadData only launches a new coroutine and returns at once, so this toast can
                // appear before the switches are refreshed.
                ToastUtil.toastShortMessage(data.message)
            }else{
                // The failure path also reloads, so the tapped switch goes back to the server's
                // stored value instead of keeping its local toggle.
                hideLoading()
                // 恢复为服务器上的设置
                loadData()
                ToastUtil.toastShortMessage(data.message)
            }
        }
    }
}
