/*
 * Hosts a text editor whose behaviour depends on the TITLE extra. initData fills the field from
 * the CONTENT extra and, for each known title, fetches example texts into exampleList. The buttons
 * set up in initView browse those examples through position and copy one into the field. The
 * toolbar save button posts company-introduction or self-assessment text to the server and then
 * finishes; for any other title it returns the text to the caller in the CONTENT extra.
 */
package com.xd.gxm.android.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserSelfAssessmentBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.ContentText
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditTextInputActivity : BaseActivity<ActivityUserSelfAssessmentBinding>() {

    /**
     * Index into exampleList of the example shown in textTips; it is reset to 0 whenever a new
     * list arrives and wrapped by the refresh button.
     */
    private var position = 0
    /**
     * Holds the example texts fetched by getExample and stays empty until a request succeeds with
     * data, so until then the use-example button does nothing.
     */
    private var exampleList: ArrayList<String>  = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationBack {
                finish()
            }
            .setNavigationRightItem("保存", R.color.white, R.drawable.button_theme_r22) {
                // The branch is chosen by the title set in initData: "公司介绍" and "自我评价" are saved
                // to the server, and any other title hands the text back to the calling screen.
                if (binding.titleText.text=="公司介绍"){
                    // If the companyId extra is missing, this yields 0, which is then sent as the
                    // id.
                    val companyId=intent?.getIntExtra("companyId",0)
                    saveCompany(companyId!!)
                }else if (binding.titleText.text=="自我评价"){
                    savaSelfValuation()
                }
                else {
                    // The caller reads the edited text from the CONTENT extra of the RESULT_OK
                    // result.
                    val intent=Intent()
                    intent.putExtra("CONTENT",binding.textInput.text.toString())
                    setResult(RESULT_OK,intent)
                    finish()
                }

            }
        binding.titleTips.visibility=View.GONE
    }

    override fun initView() {
        // This button returns the text to the caller for every title and never saves to the
        // server.
        binding.save.setOnClickListener {
            val intent=Intent()
            intent.putExtra("CONTENT",binding.textInput.text.toString())
            setResult(RESULT_OK,intent)
            finish()
        }
        binding.textInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input=binding.textInput.text.toString()
                // The counter only displays the length against 300; for example, 12 characters
                // shows "12/300字".
                binding.textLength.text="${input.length}/300字"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.useExampleBtn.setOnClickListener {
            if (exampleList.isNotEmpty()){
                // Replaces the whole field content with the example currently shown in textTips.
                binding.textInput.setText(exampleList[position])
            }

        }
       binding.refreshExample.setOnClickListener {
            // With a single example there is nothing to cycle to, so the index stays at 0.
            if (exampleList.size==1) {
                ToastUtil.toastShortMessage("没有更多示例了")
                return@setOnClickListener
            }
           // Advances and wraps the index: with 3 examples, position goes 0, 1, 2 and then back to
           // 0.
           position++
           if (position == exampleList.size){
               position=0
           }
           binding.textTips.text="示例：${exampleList[position]}"
        }
    }

    override fun initData() {
        // Both TITLE and CONTENT must be present; otherwise no title, text or examples are set.
        if (intent.hasExtra("TITLE")&&intent.hasExtra("CONTENT")){
            val input=intent.getStringExtra("CONTENT")
            val title=intent.getStringExtra("TITLE")
            val tips=intent.getStringExtra("TIP")
            binding.textInput.hint="请输入$title"
            binding.textInput.setText(input)
            binding.titleText.text=title.toString()
            binding.textTips.text=tips
            // Each known title selects the server key for its example texts; a title that matches
            // none of them fetches no examples.
            when(title){
                "公司介绍"->{
                    getExample("companyDescr")
                    val companyId=intent?.getIntExtra("companyId",0)
                    // The company introduction is also fetched, and on success it overwrites the
                    // text taken from CONTENT.
                    getCompanyInfo(companyId!!)
                }
                "工作经历"->{
                    getExample("resumeWorkDescr")
                }
                "在校经历"->{
                    getExample("resumeEduDescr")
                }
                "自我评价"->{
                    getExample("resumeSelfAssessDescr")
                }
                "职位描述"->{
                    getExample("postCreateDescr")
                }
                "福利描述"->{
                    getExample("companyWelfareDescr")
                }
                "高管介绍"->{
                    getExample("companyExecutiveDescr")
                }
                "产品介绍"->{
                    getExample("companyProductDescr")
                }
                "圈子介绍"->{
                    getExample("circleIntroduceDescr")
                }
                "圈子公告"->{
                    getExample("circleNoticeDescr")
                }
                "群公告"->{
                    getExample("chatGroupNoticeDescr")
                }
                "圈子发帖"->{
                    getExample("circlePostDescr")
                }
            }
        }

    }

    private fun getExample(typeName:String){
        lifecycleScope.launch {
            val result=CommonApiImpl.getLngText(typeName)
            // Success is detected by comparing the response code with the name of the enum
            // constant.
            if (result.code==ResultCode.SUCCESS.name){
                result.data?.let {
                    if (it.isNotEmpty()){
                        // An empty or null list leaves the previous examples and index untouched,
                        // while a non-empty list restarts browsing at its first entry and shows
                        // the example panel.
                        position=0
                        exampleList=it as ArrayList<String>
                        binding.userExampleLayout.visibility=View.VISIBLE
                        binding.textTips.text = "示例：${exampleList[position]}"
                    }
                }
            }else{
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    private fun getCompanyInfo(companyId:Int){
         lifecycleScope.launch {
             val result=CompanyApiImpl.getCompanyIntroduce(companyId)
             println("公司介绍$result")
             if (result.code==ResultCode.SUCCESS.name){
                 val content=result.data
                 // This request runs independently of getExample, so it may finish before or after
                 // the examples load.
                 binding.textInput.setText(content)
             }else{
                 ToastUtil.toastShortMessage(result.message)
             }
         }
    }

    private fun saveCompany(companyId:Int){
        lifecycleScope.launch {
            showLoading()
            // Sends the field text without trimming, unlike the self-assessment save.
            val contentText= ContentText(companyId =companyId, content = binding.textInput.text.toString() )
            val result=CompanyApiImpl.saveCompanyIntroduce(contentText)
            if (result.code==ResultCode.SUCCESS.name){
                hideLoading()
                ToastUtil.toastShortMessage(result.message)
                // Finishes with RESULT_OK but attaches no extras, so the saved text is not handed
                // back to the caller.
                setResult(RESULT_OK)
                finish()
            }else{
                hideLoading()
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }
    private fun savaSelfValuation() {
        // Blank or whitespace-only input is rejected with a toast before any request is made.
        if (TextUtils.isEmpty(binding.textInput.text.toString().trim())) {
            ToastUtil.toastShortMessage("请输入自我评价")
            return
        } else{
            lifecycleScope.launch(Dispatchers.Main) {
                showLoading()
                val content=binding.textInput.text.toString().trim()
                val res = ResumeApiImpl.addOrUpdateSelfValuation(content)
                if (res.code == ResultCode.SUCCESS.toString()) {
                    ToastUtil.toastShortMessage("编辑成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }else{
                    ToastUtil.toastShortMessage(res.message)
                }
                // Loading is hidden on both outcomes, including after finish() has been requested
                // on success.
                hideLoading()
            }
        }

    }
}
