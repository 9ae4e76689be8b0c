/*
 * Edits the resume self-assessment text and saves it through ResumeApiImpl. onCreate sets up the
 * navigation bar and fills the input from a "paramsJson" extra when one is given. initData
 * attaches a live character counter, and submit validates and uploads the trimmed text. Back and a
 * successful save both finish with RESULT_OK, so the caller gets the same result code either way.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserSelfAssessmentBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfValationfActivity : BaseActivity<ActivityUserSelfAssessmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent()
            .setNavigationTitle("自我评价")
            .setNavigationBack {
                setResult(RESULT_OK)
                finish()
            }.setNavigationRightItem("保存", R.color.white, R.drawable.button_theme_r4) {
                submit()
            }

        //初始化值
        if (intent.hasExtra("paramsJson")) {
            val paramsJson = intent.getStringExtra("paramsJson")
            // this.toString()::class.java is String's class, so the extra is parsed as a JSON
            // string value; a JSON null yields null, whose toString() is "null", and the next line
            // turns that into an empty box.
            val selfValidation = Gson().fromJson(paramsJson, this.toString()::class.java)
            binding.textInput.setText(if (selfValidation.toString() == "null") "" else selfValidation.toString())
            println("编辑自我评价参数,$selfValidation")
        }
    }

    override fun initData() {
        //输入字数统计
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val selfValation = binding.textInput.text.toString()
                // Shows the count against 300, e.g. "12/300字"; spaces that submit later trims are
                // still counted here.
                binding.textLength.setText("${selfValation.length}/300字")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun submit() {
        // Input made only of whitespace counts as empty, and nothing is sent.
        if(TextUtils.isEmpty(binding.textInput.text.toString().trim())){
            ToastUtil.toastShortMessage("请输入优势")
            return
        }
        lifecycleScope.launch(Dispatchers.Main){
            //这个方法{}里是主线程
            showLoading()
            val selfValation = binding.textInput.text.toString().trim()
            // Suspends until the server replies while the loading indicator stays visible.
            val responseEntity = ResumeApiImpl.addOrUpdateSelfValuation(selfValation)
            if (responseEntity.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage("编辑成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
            // Reached on both branches, including after finish() on success.
            hideLoading()

        }
    }
}
