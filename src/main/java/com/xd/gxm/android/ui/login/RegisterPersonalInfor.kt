/*
 * Collects a registering user's education, first work date and self-evaluation into a
 * BaseInfoRequestEntity, then sends it to the account API. Dialogs and a text-input activity write
 * each pick both to the screen and to accountInfo. An entity passed in as JSON under the
 * "Register" extra replaces the default one. The save button runs check, which stops at the first
 * missing field; only then does submit call the API in lifecycleScope and, on success, open
 * RegisterResumeListActivity.
 */
package com.xd.gxm.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityRegisterPersonalInforBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.dialog.SelectDateDialog
import com.xd.gxm.android.ui.dialog.SelectEducationDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.request.BaseInfoRequestEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterPersonalInfor : BaseActivity<ActivityRegisterPersonalInforBinding>() {
    /**
     * check treats edu == -1 and an empty beginDt or registerSelfValuation as missing, so this
     * default cannot pass until the pickers below fill those fields.
     */
    private var accountInfo: BaseInfoRequestEntity =
        BaseInfoRequestEntity("", "", "", -1, "", 1, "", "", "", "", "", "", "", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBack { finish() }

        binding.jobbing.setOnClickListener {
            SelectDateDialog(
                title = "首次工作时间",
                defaultValue = binding.jobbing.text.toString(), {
                    binding.jobbing.text = it
                    // The date must go into accountInfo as well as the label, because check reads
                    // accountInfo and not the screen.
                    accountInfo.beginDt = it
                }).show(supportFragmentManager)
        }
        binding.educate.setOnClickListener {
            SelectEducationDialog(
                typeValue = 0,
                defaultValue = binding.educate.text.toString(), { education, eduType ->
                    binding.educate.text = education.name
                    // education.code is a string parsed to Int here, so a non-numeric code would
                    // throw NumberFormatException.
                    accountInfo.edu = education.code.toInt()
                    accountInfo.eduName = education.name
                }).show(supportFragmentManager)
        }
        binding.evaluate.setOnClickListener {
            val intent = Intent(this, EditTextInputActivity::class.java)
            intent.putExtra("TITLE", "自我评价")
            intent.putExtra("TYPE", "Register")
            intent.putExtra("CONTENT", binding.evaluate.text.toString())
            intent.putExtra(
                "TIP",
                "示例：诚实，稳重，勤奋，进取上进，拥有丰富的大中型企业管理经验，有较强的团队管理本事，良好…"
            )
            // The edited text comes back through the startActivity launcher below, which copies
            // CONTENT into registerSelfValuation.
            startActivity.launch(intent)
        }

        // The click listeners read the accountInfo property when they run, not when they were set,
        // so picks made after this replacement write into the passed-in entity.
        if (intent.hasExtra("Register")) {
            val json = intent.getStringExtra("Register")
            accountInfo = Gson().fromJson(json, BaseInfoRequestEntity::class.java)
            println("传递参数$accountInfo")
        }

        binding.activityRegisterLastStep.setOnClickListener {
            finish()
        }

        binding.activityRegisterSave.setOnClickListener {
            check()
        }
    }

    /**
     * This is a property initializer, so the launcher is registered before the activity starts, as
     * the Activity Result API requires. Only a RESULT_OK result whose data carries CONTENT updates
     * the self-evaluation.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK && activityResult.data!!.hasExtra("CONTENT")) {
                println("学校选择" + activityResult.data!!.getStringExtra("CONTENT"))
                val data = activityResult.data!!.getStringExtra("CONTENT")
                accountInfo.registerSelfValuation = data!!
                binding.evaluate.text = data
            }
        }

    /**
     * Fields are checked in a fixed order: education, then first work date, then self-evaluation.
     * The first one that is missing shows a toast and returns without submitting.
     */
    private fun check() {
        if (accountInfo.edu == -1) {
            ToastUtil.toastShortMessage("请选择学历")
            return
        }
        if (TextUtils.isEmpty(accountInfo.beginDt)) {
            ToastUtil.toastShortMessage("请选择首次工作时间")
            return
        }

        if (TextUtils.isEmpty(accountInfo.registerSelfValuation)) {
            ToastUtil.toastShortMessage("请输入自我评价")
            return
        }

        submit()
    }

    private fun submit() {
        // The loading indicator is shown before the API call and hidden after either branch.
        // Because the coroutine runs in lifecycleScope, it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            println("注册" + accountInfo)
            val result = AccountApiImpl.registerFillAccountInfo(accountInfo)
            // result.code is compared as a string with ResultCode.SUCCESS's string form. On
            // failure, the server message is shown and the user stays on this screen.
            if (result.code == ResultCode.SUCCESS.toString()) {
                val intent =
                    Intent(this@RegisterPersonalInfor, RegisterResumeListActivity::class.java)
                startActivity(intent)
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }
}
