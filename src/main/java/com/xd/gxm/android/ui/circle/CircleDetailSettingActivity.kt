/*
 * Loads, shows and saves the current user's settings for one circle: message reminder mode,
 * pinning, a nickname used only in that circle and, for "master" or "manager" roles, the circle
 * notice. initData parses the circle from the "paramsJson" extra, then onCreate takes role and
 * circleId from it, sets up the role-dependent views and click handlers, and calls getInfo to fill
 * the widgets from the server. Saving sends the notice and the member settings as two separate
 * coroutines. Two result launchers write text edited in other screens back into the notice and
 * nickname views.
 */
package com.xd.gxm.android.ui.circle

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleSettingBinding
import com.xd.gxm.android.ui.chat.EditNameActivity
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.request.CircleNoticeRequest
import com.xd.gxm.api.request.MemberCircleSettingRequestEntity
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.response.CircleMemberSetting
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 圈子设置界面，共有，不分各角色，不同角色展示稍有不同
 */
class CircleDetailSettingActivity : BaseActivity<ActivityCircleSettingBinding>() {


    /**
     * Only "master" and "manager" are checked; any other value, including the empty default, gets
     * the plain member view.
     */
    private var role = ""
    private var circleId = 0L
    /**
     * Stays null without a "paramsJson" extra; getInfo, saveSetting and quiteCircle then make no
     * network call, because each goes through circleEntity?.let.
     */
    private var circleEntity: SearchCircleEntiry? = null
    private var memberSetting: CircleMemberSetting? = null

    override fun initData() {
        if (intent.hasExtra("paramsJson")){
            circleEntity = Gson().fromJson(intent.getStringExtra("paramsJson"),
                SearchCircleEntiry::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationTitle("圈子设置").setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                // Back always reports RESULT_OK, whether or not anything was saved.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setNavigationRightIcon("",null){}

        circleEntity?.let {
            // A circle opened right after joining carries no role: its user is a member, as on the
            // detail screen. Without paramsJson, role stays "" and circleId stays 0.
            role = it.role ?: "member"
            circleId = it.circleId
        }

        if ("master" == role) {
            binding.navigationView.setNavigationRightIcon("圈子管理",null){
                // Gson serialises the id as a JSON string literal, so circleId 42 becomes "42"
                // with quotes around it.
                val paramsJson: String = Gson().toJson(circleId.toString())
                val intent = Intent(this, CircleDetailManageActivity::class.java)
                startActivity(
                    intent.putExtra("paramsJson", paramsJson)
                )
            }
            // The master gets the management entry but no exit button, so quiteCircle can't be
            // started from this screen by a master.
            binding.circleExit.visibility = View.GONE
        } else {
            binding.circleExit.visibility = View.VISIBLE
        }

        if("master" == role || "manager" == role){
            binding.noticeSetting.setOnClickListener {
                val intent = Intent(this, EditTextInputActivity::class.java)
                intent.putExtra("TITLE", "圈子公告")
                intent.putExtra("CONTENT",binding.notice.text.toString())
                intent.putExtra("TIP","示例：南明区建筑群，项目介绍、合作交流、行业前沿动态、工资准时发放，有需要的同行赶快加吧！")
                // Uses the startActivity launcher property declared below, not
                // Activity.startActivity, so the edited text comes back through its callback.
                startActivity.launch(intent)
            }
        }else{
            // Other roles get neither the edit click handler nor an enabled notice view.
            binding.notice.isEnabled = false
        }



        // The notice and setting requests run in separate coroutines with no ordering between
        // them; only the setting request shows loading and reports success.
        binding.circleSave.setOnClickListener {
            if("master" == role || "manager" == role){
                addNotice()
            }
            saveSetting()
        }

        binding.circleExit.setOnClickListener {
            quiteCircle()
        }
        binding.circleComplain.setOnClickListener {
            val paramsJson = Gson().toJson(
                ReporJumpData(circleId.toString(),3)
            )
            val intent = Intent(this, ReportActivity::class.java)
            intent.putExtra("paramsJson", paramsJson)
            startActivity(intent)

        }
        binding.circleQrcode.setOnClickListener {
            // Retargets this activity's own intent, so the QR screen gets the same extras,
            // including "paramsJson".
            intent.component = ComponentName(this,CircleQRCodeActivity::class.java)
            startActivity(intent)
        }


        binding.circleNickName.setOnClickListener {
            val intent = Intent(this, EditNameActivity::class.java)
            intent.putExtra("TITLE", "我在本圈子的昵称")
            intent.putExtra("CONTENT",binding.circleNickName.text.toString())
            intent.putExtra("TIP","昵称修改后，只会在此圈子内显示，圈子内成员都可以看见。")
            startChangeNickName.launch(intent)
        }
        getInfo()
    }

    private fun saveSetting() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // 1 for pinned, 0 otherwise, matching the 1 == isPinned check in getInfo.
            val pin: Int = if(binding.circleIsTop.isChecked) {
                1
            } else {
                0
            }
            val method: String
            // getInfo only treats "shock" as on, so any other stored reminder value shows as off
            // and is saved back as "no".
            if (binding.circleReminderWay.isChecked) {
                method = "shock"
            } else {
                method = "no"
            }
            // Null when circleEntity is null; loading is then shown and hidden with no request and
            // no toast.
            val requestEntity = circleEntity?.let { MemberCircleSettingRequestEntity(it.circleId,method, pin,binding.circleNickName.text.toString()) }
            println("圈子设置传递参数"+requestEntity)
            val responseEntity = requestEntity?.let { CircleApiImpl.memberCircleSetting(it) }
            hideLoading()
            responseEntity?.let {
                // Both branches show the server message, so success and failure differ only in its
                // text.
                if (it.code == ResultCode.SUCCESS.name) {
                    ToastUtil.toastShortMessage(it.message)
                } else {
                    ToastUtil.toastShortMessage(it.message)
                }
            }

        }
    }

    fun addNotice() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Reached only for master or manager, roles that are set only when circleEntity
            // exists, so circleId is never the 0 default here.
            val requestEntity = CircleNoticeRequest(circleId, binding.notice.text.toString())
            val responseEntity = CircleApiImpl.addCircleNotice(requestEntity)
            // Failures alone are shown; a successful notice save stays silent and leaves the
            // success toast to saveSetting.
            if (responseEntity.code != ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }


    private fun quiteCircle() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = circleEntity?.let { CircleApiImpl.quitCircle(it.circleId) }
            hideLoading()
            responseEntity?.let {
                if (it.code == ResultCode.SUCCESS.name) {
                    ToastUtil.toastShortMessage(it.message)
                    // On success the caller gets RESULT_OK and this screen closes; on failure it
                    // stays open with the message.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtil.toastShortMessage(it.message)
                }
            }

        }
    }

    private val startActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val value: String
            // Updated only on RESULT_OK with a "CONTENT" extra; a non-empty value replaces the
            // notice text and clears the hint.
            if (result.data != null && result.data?.hasExtra("CONTENT") == true) {
                value = result.data!!.getStringExtra("CONTENT").toString()
                if (!TextUtils.isEmpty(value)) {
                    binding.notice.hint = ""
                    binding.notice.text = value
                } else {
                    binding.notice.hint = "暂无公告"
                }
            }
        }
    }

    /**
     * Unlike the notice launcher, the result code is not checked; any returned data with "CONTENT"
     * replaces the nickname.
     */
    private val startChangeNickName = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null && result.data?.hasExtra("CONTENT") == true) {
            val value = result.data!!.getStringExtra("CONTENT").toString()
            binding.circleNickName.setText(value)
        }
    }


    private fun getInfo() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // The same circleEntity?.let guard as saveSetting: no extra means no request and empty
            // widgets.
            val responseEntity = circleEntity?.let { CircleApiImpl.memberSettingDetail(it.circleId) }
            hideLoading()
            responseEntity?.let {
                if(it.code == ResultCode.SUCCESS.name){
                    memberSetting = it.data
                    println("圈子设置参数，"+memberSetting.toString())
                    println(memberSetting?.reminderWay)
                    // Server values map onto the switches: reminderWay "shock" turns reminders on,
                    // isPinned 1 turns pinning on, anything else or null leaves them off.
                    binding.circleReminderWay.isChecked = ("shock" == memberSetting?.reminderWay)
                    binding.circleIsTop.isChecked = (1 == memberSetting?.isPinned)
                    binding.circleNickName.setText(memberSetting?.nickName ?: "")
                    val notice = (memberSetting?.notice).toString()
                    // toString on a null notice gives "null", so the null and empty check here
                    // decides the text, which ends up "" in both cases.
                    binding.notice.text = if(memberSetting?.notice != null && memberSetting?.notice != "" ) {
                        notice
                    }else{
                        ""
                    }
                }
            }


        }
    }

    override fun onResume() {
        super.onResume()
    }


}
