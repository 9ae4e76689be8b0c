/*
 * An Android screen where the user sets an interview time, address, contact phone and remark, then
 * submits an interview invitation tied to a conversation. initData parses a
 * ConversationProfileEntity from the "paramsJson" intent extra and fills the heading. The time
 * dialog callback stores year, date and hour, which postData later joins into the request. Address
 * and remark come back from two launched activities. The complete button runs checkUI, calls
 * postData only when every field is filled and a profile was parsed, and closes the screen when
 * the server answers with the SUCCESS code.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityInterviewBinding
import com.xd.gxm.android.ui.common.AMapLocationActivity
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.dialog.SelectSubscribeTimeDialog
import com.xd.gxm.api.impl.ChattingApiImpl
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.response.ConversationProfileEntity
import com.xd.gxm.api.response.InterviewPostEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterviewActivity : BaseActivity<ActivityInterviewBinding>() {

    /**
     * Stays null unless the intent carries "paramsJson". The complete button refuses to post while
     * it is null, which is what keeps the !! uses in postData from throwing.
     */
    private var conversationProfileEntity: ConversationProfileEntity? = null

    override fun initView() {

        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack { finish() }

        binding.interviewTime.setOnClickListener {
            // Passes the current label text to the dialog and overwrites both the label and the
            // year, date and hour fields on each selection.
            SelectSubscribeTimeDialog(binding.interviewTime.text.toString()) { year, date, hour, select ->
                this@InterviewActivity.year = year
                this@InterviewActivity.date = date
                this@InterviewActivity.hour = hour
                var tt = ""
                tt += "$date  $hour"
                // With date "M月D日", hour "10:00" and select "X", the label becomes "M月D日(X)
                // 10:00". An empty select drops the parenthesised part.
                if (!TextUtils.isEmpty(select))
                    tt = "$date($select)  $hour"
                binding.interviewTime.text = tt
            }.show(supportFragmentManager)
        }

        binding.interviewAddress.setOnClickListener {
            startAddressActivity.launch(Intent(this, AMapLocationActivity::class.java))
        }

        binding.interviewRemark.setOnClickListener {
            val intent = Intent(this, EditTextInputActivity::class.java)
            intent.putExtra("TITLE", "面试备注")
            intent.putExtra("CONTENT", binding.interviewRemark.text.toString())
            intent.putExtra("TIP", "")
            starRemarkActivity.launch(intent)
        }

        binding.complete.setOnClickListener {
            val checkUI = checkUI()
            if (TextUtils.isEmpty(checkUI)) {
                if (conversationProfileEntity != null) {
                    postData()
                } else
                    ToastUtil.toastShortMessage("数据异常")
            } else
                ToastUtil.toastShortMessage(checkUI)
        }
    }

    /**
     * Returns the first message in field order (time, address, phone, remark), or an empty string
     * when all pass, and the caller treats empty as valid. Only the time label is checked
     * untrimmed, so a whitespace-only address, phone or remark fails.
     */
    private fun checkUI(): String {
        if (TextUtils.isEmpty(binding.interviewTime.text.toString()))
            return "请选择面试时间"
        if (TextUtils.isEmpty(binding.interviewAddress.text.toString().trim()))
            return "请输入面试地址"
        if (TextUtils.isEmpty(binding.interviewPhone.text.toString().trim()))
            return "请填写联系电话"
        if (TextUtils.isEmpty(binding.interviewRemark.text.toString().trim()))
            return "请输入面试备注"
        return ""
    }

    override fun initData() {
        // Without the extra, the profile stays null and the heading texts are left as laid out.
        intent.takeIf { it.hasExtra("paramsJson") }?.let {
            val paramsJson = it.getStringExtra("paramsJson")
            conversationProfileEntity = Gson().fromJson(paramsJson, ConversationProfileEntity::class.java)
            binding.interviewName.text = "诚邀${conversationProfileEntity!!.real_name}参加现场面试"
            binding.interviewPost.text = "面试职位：${conversationProfileEntity!!.post_name}"
        }
    }

    /**
     * Written only by the time dialog callback. They stay empty until a time is picked, and
     * checkUI blocks submission until the time label has text.
     */
    var year = ""
    var date = ""
    var hour = ""

    private fun postData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // Turn the dialog's month/day text into "M-D" form
            val formattedDate = date.replace("月", "-").replace("日", "")
            // With year "Y" and date "M月D日", the request's date field becomes "Y-M-D". The hour is
            // sent as a separate field.
            val postJob = ChattingApiImpl.applyInterview(
                InterviewPostEntity(
                    binding.interviewAddress.text.toString(),
                    "$year-$formattedDate",
                    conversationProfileEntity!!.deliveryId,
                    binding.interviewPhone.text.toString(),
                    binding.interviewRemark.text.toString(),
                    conversationProfileEntity!!.postId,
                    conversationProfileEntity!!.post_name,
                    hour,
                    conversationProfileEntity!!.conversationID,
                )
            )
            // Keeps the loading indicator up for 300 ms after the response arrives, before
            // deciding the outcome.
            delay(300)
            hideLoading()
            // The server code is a string, so it is compared with the enum constant's name.
            if (postJob.code == ResultCode.SUCCESS.name)
                finish()
            else
                ToastUtil.toastShortMessage(postJob.message)
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. A cancelled result or a missing
     * "AMapActivity" extra leaves the address unchanged.
     */
    private val startAddressActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            if (resultCode == RESULT_OK)
                result.data
                    ?.takeIf { it.hasExtra("AMapActivity") }
                    ?.let {
                        Gson().fromJson(it.getStringExtra("AMapActivity"), Location::class.java).apply {
                            binding.interviewAddress.setText(detail)
                        }
                    }
        }

    private val starRemarkActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            if (resultCode == RESULT_OK && result.data != null) {
                result.data?.takeIf { it.hasExtra("CONTENT") }?.let {
                    val content = it.getStringExtra("CONTENT").toString()
                    // An empty returned text keeps the previous remark, so the remark cannot be
                    // cleared through the editor.
                    if (!TextUtils.isEmpty(content))
                        binding.interviewRemark.text = content
                }
            }
        }
}
