/*
 * Creates or edits one job intention on a resume. An optional "paramsJson" extra switches the
 * screen from create mode to edit mode and fills the form. The dialogs and child activities all
 * write into the shared resume field and update the matching views. The complete button runs
 * check(), and then submit() saves through ResumeApiImpl, while delete calls del(). Both end with
 * RESULT_OK, and most paths also post the resume on EventBus.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.PostCate
import com.xd.gxm.android.databinding.ActivityPostSkillUpdateBinding
import com.xd.gxm.android.ui.dialog.JobCategoryDialog
import com.xd.gxm.android.ui.dialog.SalaryRangeDialog
import com.xd.gxm.android.ui.dialog.SelectCityDialog
import com.xd.gxm.android.ui.login.AddOrUpdatePostSkillActivity
import com.xd.gxm.android.ui.login.SelectIndustryActivity
import com.xd.gxm.android.ui.login.SelectPostSkillActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PostSkillUpDateActivity : BaseActivity<ActivityPostSkillUpdateBinding>() {

    /**
     * This object is shared by every handler below; the startActivityResume callback replaces it
     * wholesale.
     */
    var resume = Resume()
    private var postCatEntity = PostCate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("职业技能")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                // Back returns RESULT_OK even when nothing was saved, so the caller cannot tell a
                // save from a cancel by the result code.
                setResult(Activity.RESULT_OK)
                finish()
            }

        //获取intent
        if (intent.hasExtra("paramsJson")) {
            resume = Gson().fromJson(intent.getStringExtra("paramsJson").toString(), Resume::class.java)
            binding.apply {
                postName.setText(resume.postCateName)
                industryName.setText(resume.industryName)
                // The names are joined with no separator, e.g. area1Name "广东" and area2Name "深圳"
                // give "广东深圳".
                address.setText(resume.area1Name+resume.area2Name)
                // For example, minSalary 3000 and maxSalary 5000 display as "3000-5000元".
                salaryNumber.setText("${resume.minSalary}-${resume.maxSalary}元")
                // Kotlin's split on an empty skillTag yields a one-element list holding an empty
                // string, not an empty list.
                val list = resume.skillTag.split(",")
                flexBoxView.setTitleList(ArrayList(list))
                // Only codes 10, 20 and 30 have labels; any other workType leaves the field
                // showing its layout default.
                when(resume.workType){
                    10->{workCategoryName.setText("全职")}
                    20->{workCategoryName.setText("兼职")}
                    30->{workCategoryName.setText("实习")}
                }
                // Maps the integer flag to the checkbox; check() later converts it back to 1 or 0.
                if (resume.isMain == 1){
                    workIsMain.isChecked = true
                }else{workIsMain.isChecked = false}
                complete.text = "修改"
            }

        }else{
            // In create mode the delete button is hidden, so del() cannot be reached without a
            // paramsJson extra.
            binding.complete.text = "完成"
            binding.delete.visibility = View.GONE
            // The cast requires the button's parent to be a LinearLayout. Weight 3 lets complete
            // take over the space delete gave up.
            val layoutParams = binding.complete.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 3.0f
            binding.complete.layoutParams = layoutParams

        }

        binding.apply {
            selectPost.setOnClickListener {
                val intent = Intent(this@PostSkillUpDateActivity, SelectPostSkillActivity::class.java)
                startActivity.launch(intent)
            }

            //工作地点
            activityRegisterAddress.setOnClickListener {
                // The dialog is preselected with the current names. Its callback stores both the
                // codes and the labels, so the saved data and the display stay in step.
                val addressDialog =
                    SelectCityDialog("期望城市", arrayOf(resume.area1Name, resume.area2Name)) { provinceLevel, cityLevel ->

                        resume.area1Code = provinceLevel.value
                        resume.area2Code = cityLevel.value

                        resume.area1Name = provinceLevel.label
                        resume.area2Name = cityLevel.label

                        address.setText(provinceLevel.label + cityLevel.label)
                    }
                addressDialog.show(supportFragmentManager)

            }

            //工资格局
            salaryRange.setOnClickListener {
                // The current min and max are passed in as the initial selection. The callback
                // updates the label first and then the resume.
                val salaryRangeDialog =
                    SalaryRangeDialog(arrayListOf(resume.minSalary, resume.maxSalary)) { minSalary, maxSalary ->

                        salaryNumber.setText("$minSalary-${maxSalary}元")
                        resume.apply {
                            this.minSalary = minSalary
                            this.maxSalary = maxSalary
                        }
                    }
                salaryRangeDialog.show(supportFragmentManager)
            }

            //岗位性质
            workCategory.setOnClickListener {
                val jobCategoryDialog = JobCategoryDialog { categoryListResponse ->
                    workCategoryName.setText(categoryListResponse.name)
                    // toInt() throws NumberFormatException if the category code is not numeric.
                    resume.workType = categoryListResponse.code.toInt()
                }
                jobCategoryDialog.show(supportFragmentManager)
            }
            industry.setOnClickListener {
                val intent = Intent(applicationContext, SelectIndustryActivity::class.java)
                // "SINGLE" is passed to the industry picker, whose result comes back through the
                // startActivity launcher as IndustryParamsJson.
                intent.putExtra("TAG", "SINGLE")
                startActivity.launch(intent)
            }
            //技能
            selectPost.setOnClickListener {
                // The whole resume, including unsaved edits, is serialized for the child screen,
                // which sends a full Resume back through startActivityResume.
                val params = Gson().toJson(resume)
                val intent = Intent(applicationContext, AddOrUpdatePostSkillActivity::class.java)
                intent.putExtra("paramsJson", params)
                intent.putExtra("TAG", "GET")
                startActivityResume.launch(intent)
            }
            delete.setOnClickListener { del() }
            complete.setOnClickListener {   check()   }
        }


    }


    /**
     * The checks run in order and stop at the first failure, which shows a toast. Post name and
     * city are checked through the displayed text. Industry, salary and work type are checked on
     * resume fields, where 0 means unset.
     */
    private fun check() {
        if (TextUtils.isEmpty(binding.postName.text.toString())) {
            ToastUtil.toastShortMessage("请选择期望职位")
            return
        }

        if (resume.industryType == 0) {
            ToastUtil.toastShortMessage("请选择行业")
            return
        }

        if (TextUtils.isEmpty(binding.address.text.toString())) {
            ToastUtil.toastShortMessage("请选择期望城市")
            return
        }

        if (resume.minSalary == 0 || resume.maxSalary == 0) {
            ToastUtil.toastShortMessage("请选择薪资要求")
            return
        }

        if (resume.workType == 0) {
            ToastUtil.toastShortMessage("请选择工作性质")
            return
        }

        // The checkbox is the source of truth for isMain at save time, overriding any value from
        // the intent.
        resume.isMain = if (binding.workIsMain.isChecked) 1 else 0

        submit()
    }

    private fun submit() {
        // The coroutine runs on Main, so the toasts, setResult and finish below touch the UI
        // directly while the API call suspends.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val entity = ResumeApiImpl.addOrUpdateIntention(resume)
            Log.e("resume",resume.toString())
            // The response code is a string, so it is compared to the string form of
            // ResultCode.SUCCESS.
            if (entity.code == ResultCode.SUCCESS.toString()) {
                // A caller that passes TYPE "HOME" gets only RESULT_OK: no toast and no EventBus
                // post.
                if (intent.hasExtra("TYPE") && intent.getStringExtra("TYPE") == "HOME") {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                    ToastUtil.toastShortMessage(entity.message)
                    EventBus.getDefault().post(resume)
                }
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // This runs on both success and failure, including after finish() has been called.
            hideLoading()
        }
    }


    private fun del() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val resumeId = resume.resumeId
            // The intention is deleted by its resumeId alone. On success the removed resume is
            // still posted, so subscribers can react.
            val entity = ResumeApiImpl.deleteIntention(resumeId)
            if (entity.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(entity.message)
                setResult(Activity.RESULT_OK)
                finish()
                EventBus.getDefault().post(resume)
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            hideLoading()
        }
    }


    /**
     * The launcher is registered as a field initializer, so it exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    // 行业
                    if (result.data != null && result.data!!.hasExtra("IndustryParamsJson")) {
                        val industryCateItem = Gson().fromJson(result.data!!.getStringExtra("IndustryParamsJson"), SystemIndustryCateTreeItem::class.java)
                        // The !! throws if the picker returned an item with no industryId.
                        resume.industryType = industryCateItem.industryId!!
                        resume.industryName = industryCateItem.name
                        binding.industryName.setText(industryCateItem.name)
                    }
                }
            }
        }

    private val startActivityResume =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    //工作名称
                    if (result.data != null && result.data!!.hasExtra("paramsJson")){

                        // This replaces the entire resume, so later saves use the returned JSON
                        // for every field, not just the post and skills refreshed on screen here.
                        resume = Gson().fromJson(result.data!!.getStringExtra("paramsJson"),Resume::class.java)

                        binding.postName.setText(resume.postCateName)
                        val list = resume.skillTag.split(",")
                        binding.flexBoxView.setTitleList(ArrayList(list))


                    }
                }
            }
        }

}
