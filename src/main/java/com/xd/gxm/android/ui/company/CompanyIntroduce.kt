/*
 * Edits a company's introduction text on a reused self-assessment layout. The layout's own tips
 * and save button are hidden, and saving is done through the navigation bar's right item. When the
 * intent carries the company id, getInfo loads the stored text into the input. The save action
 * checks for non-blank text, posts it, and on success closes with RESULT_OK.
 */
package com.xd.gxm.android.ui.company

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserSelfAssessmentBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.ContentText
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CompanyIntroduce : BaseActivity<ActivityUserSelfAssessmentBinding>() {

    private var companyId = 0

    override fun initData() {
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Counts the whole field rather than the changed range; for example, 12 characters
            // shows "12/300字". The setText call in getInfo also fires this listener, so loaded
            // text updates the counter once the watcher is attached.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = binding.textInput.text.toString()
                binding.textLength.text = string.length.toString() + "/300字"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setTranslucent().setDarkContent()
            .setNavigationTitle("公司介绍")
            .setNavigationBack {
                setResult(RESULT_OK)
                finish()
            }
            .setNavigationRightItem("保存",
                R.color.white,
                R.drawable.button_theme_r4) {
                // Trimming rejects input made only of whitespace, but saveIntroduce sends the
                // untrimmed text.
                if (TextUtils.isEmpty(binding.textInput.text.toString().trim())) {
                    ToastUtil.toastShortMessage("请输入公司介绍")
                } else {
                    saveIntroduce()
                }
            }

        // These widgets belong to the shared layout and are hidden so that only the navigation
        // item saves.
        binding.titleTips.visibility = View.GONE
        binding.save.visibility = View.GONE
        binding.titleText.text = "公司介绍"
        binding.textInput.hint = "1、公司发展情况…\n2、服务领域…\n3、主要产品信息…"

        if (intent.hasExtra("companyJson")) {
            val json = intent.getStringExtra("companyJson")
            // The extra holds the company id as a JSON string
            val id: String = Gson().fromJson(json, this.toString().javaClass)
            println("获取公司id," + id)
            // toInt throws NumberFormatException if the parsed string is not an integer.
            companyId = id.toInt()
            getInfo()
        }
    }


    private fun getInfo() {
        lifecycleScope.launch {
            val entity = CompanyApiImpl.getCompanyIntroduce(companyId)
            println("公司介绍" + entity)
            if (entity.code == ResultCode.SUCCESS.name) {
                // The response data must be a String here, otherwise the cast throws.
                val data = entity.data as String
                binding.textInput.setText(data)
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }

    /**
     * On success it finishes with RESULT_OK. On failure the activity stays open with the typed
     * text intact, so the user can try again.
     */
    private fun saveIntroduce() {
        lifecycleScope.launch {
            showLoading()
            val contentText =
                ContentText(companyId, binding.textInput.text.toString())
            val entity = CompanyApiImpl.saveCompanyIntroduce(contentText)
            if (entity.code == ResultCode.SUCCESS.name) {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
                setResult(RESULT_OK)
                finish()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }

}
