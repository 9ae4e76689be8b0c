/*
 * Lets the user fill in one work-history record and either save it or delete it. With a
 * "paramsJson" extra, the form is filled from a WorkerForListItem and the button reads "修改".
 * Without it, the form starts empty, the delete button is hidden and the complete button is
 * widened. Three result launchers open picker screens and write their answers back into this
 * activity's fields and labels. check() validates that shared state, and submit() packs it into a
 * ResumeWhiteAddWorkforRequest. Saving and deleting run on lifecycleScope and finish with
 * RESULT_OK when the server returns the success code.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.PostCate
import com.xd.gxm.android.databinding.ActivityUserWorkerHistoryBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.common.SearchActivity
import com.xd.gxm.android.ui.dialog.SelectDateDialog
import com.xd.gxm.android.ui.login.SelectIndustryActivity
import com.xd.gxm.android.ui.login.AddOrUpdatePostSkillActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.ResumeWhiteAddWorkforRequest
import com.xd.gxm.api.response.SearchTycCompanyListItem
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.api.response.WorkerForListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkeforManagerActivity : BaseActivity<ActivityUserWorkerHistoryBinding>() {
    /**
     * Starts at -1, so a new record cannot pass check() until an industry is picked or loaded from
     * the intent.
     */
    var industryType = -1//行业类型
    var industryName = ""
    var beginDt = ""
    var endDt = ""
    var postCate: String = ""
    var postCateName: String = ""
    var skillTag: String = ""
    var descr: String = ""
    var companyInfo = ""
    var creditCode = ""
    var department = ""
    /**
     * Stays 0 unless the intent supplies an item; submit() and del() send it unchanged.
     */
    var id = 0
    /**
     * Kept as 0/1 ints; submit() reloads both from their checkboxes before sending, so these
     * values only seed the checkboxes in onCreate.
     */
    var isHideCompany = 0 //是否隐藏公司
    var isStudy = 0
    private var industryId = 0
    private var profession = PostCate()
    /**
     * Handed to the post-and-skill picker so it opens with the post and skills chosen last time.
     */
    private var resume = Resume()
    /**
     * Shared by the description editor and the industry selector. Each branch checks for its own
     * extra key, so a result carrying several keys would apply all of them.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                println("选择0$it")
                // 数据是使用Intent返回
                if (it.data != null && it.data!!.hasExtra("IndustryParamsJson")) {
                    val i = Gson().fromJson(
                        it.data!!.getStringExtra("IndustryParamsJson"),
                        SystemIndustryCateTreeItem::class.java)
                    // The industry picker's id goes into industryType, while its name goes onto the
                    // label, which submit() sends.
                    industryType = i.industryId!!
                    binding.industryName.text = i.name
                }
                if (it.data != null && it.data!!.hasExtra("paramsJson")) {
                    println("职位选择0")
                    profession = Gson().fromJson(
                        it.data!!.getStringExtra("paramsJson"),
                        PostCate::class.java
                    )
                    println("职位选择1$profession")
                    binding.selectPost.text = profession.cateName
                    // The post is stored by its cateId as a string. submit() turns it back into an
                    // Int, so it must hold digits by then.
                    postCate = profession.cateId.toString()
                    postCateName = profession.cateName
                }
                if (it.data != null && it.data!!.hasExtra("CONTENT")) {
                    val content = it.data!!.getStringExtra("CONTENT")
                    // A null or empty text clears both the label and descr, which makes check()
                    // stop at the work-content step.
                    if (!TextUtils.isEmpty(content)) {
                        binding.descr.text = content
                        descr = content.toString()
                    } else {
                        binding.descr.text = ""
                        descr = ""
                    }
                }
            }
        }
    /**
     * Only the visible label changes; submit() reads the company name back from that label, while
     * creditCode and companyInfo are not touched here.
     */
    private val startSearch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                if (it.data!!.hasExtra("company")) {
                    val company = Gson().fromJson(
                        it.data!!.getStringExtra("company"),
                        SearchTycCompanyListItem::class.java
                    )
                    binding.companyName.text = company.name
                }
            }
        }
    /**
     * Takes post and skills together from the returned Resume, e.g. postCate 12 becomes "12".
     * skillTag keeps the whole comma-separated string as returned.
     */
    private val startActivityResume =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                if (it.data != null && it.data!!.hasExtra("paramsJson")) {
                    resume = Gson().fromJson(it.data!!.getStringExtra("paramsJson"), Resume::class.java)
                    binding.selectPost.text = resume.postCateName
                    postCate = resume.postCate.toString()
                    postCateName = resume.postCateName
                    resume.skillTag.split(",")
                    skillTag = resume.skillTag
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("工作经历")
            .setNavigationBackgroundResource(R.color.transparent).setNavigationBack {
                // Back also reports RESULT_OK, even when nothing was saved.
                setResult(Activity.RESULT_OK)
                finish()
            }
        // Edit mode: every field that check() tests is filled here as well as its label, so an
        // unchanged record passes validation.
        if (intent.hasExtra("paramsJson")) {
            // 数据是使用Intent返回
            val json = intent.getStringExtra("paramsJson")
            val item = Gson().fromJson<WorkerForListItem>(json, WorkerForListItem::class.java)
            println("工作经历传递参数," + item)
            binding.companyName.text = item.companyName//公司名
            binding.industryName.text = item.industryName//行业名
            industryType = item.industryType//行业类型
            // Dates stay strings in both the label and the field; the date dialogs later start
            // from the label text.
            val inductionTime = item.beginDt.toString()//开始时间
            val quitTime = item.endDt.toString()//结束时间
            binding.inductionTime.text = inductionTime
            beginDt = inductionTime
            binding.quitTime.text = quitTime
            endDt = quitTime
            postCate = item.postCate.toString()//职业id
            postCateName = item.postCateName.toString()//职业名称
            binding.selectPost.text = item.postCateName
            isHideCompany = item.isHideCompany //是否隐藏公司
            isStudy = item.isStudy
            binding.hideCompany.isChecked = isHideCompany == 1
            binding.isStudy.isChecked = isStudy == 1
            id = item.id
            binding.descr.text = item.descr

            item.skillTag?.split(",")
            // A null skillTag becomes "", so check() will ask for skills before saving.
            skillTag = if (item.skillTag != null) item.skillTag!! else ""
            binding.complete.text = "修改"
        } else {
            binding.complete.text = "完成"
            binding.delete.visibility = View.GONE
            // The cast needs the button's parent to be a LinearLayout; weight 3 lets complete take
            // the space left by the hidden delete button.
            val lp = binding.complete.layoutParams
            val lp2 = lp as LinearLayout.LayoutParams
            lp2.weight = 3f
            binding.complete.layoutParams = lp2
        }
        binding.descrContent.setOnClickListener {
            val intent = Intent(this, EditTextInputActivity::class.java)
            intent.putExtra("TITLE", "工作经历")
            // The current description is passed in, so the editor opens with it and an unchanged
            // return keeps it.
            intent.putExtra("CONTENT", binding.descr.text.toString())
            intent.putExtra("TIP", "")
            startActivity.launch(intent)
        }
        binding.industrySelect.setOnClickListener {
            val intent = Intent(applicationContext, SelectIndustryActivity::class.java)
            intent.putExtra("TAG", "SINGLE")
            startActivity.launch(intent)
        }
        binding.registerInductionTime.setOnClickListener {
            val dialog =
                SelectDateDialog("入职时间", binding.inductionTime.text.toString()) {
                    binding.inductionTime.setText(it)
                    beginDt = it
                }
            dialog.show(supportFragmentManager)
        }
        binding.registerQuitTime.setOnClickListener {
            val dialog = SelectDateDialog("离职时间", binding.quitTime.text.toString()) {
                binding.quitTime.setText(it)
                endDt = it
            }
            dialog.show(supportFragmentManager)
        }
        binding.selectPost.setOnClickListener {
            val intent = Intent(this, AddOrUpdatePostSkillActivity::class.java)
            // Sends the current resume as JSON together with TAG "GET"; the answer comes back
            // through startActivityResume.
            intent.putExtra("paramsJson", Gson().toJson(resume)).putExtra("TAG", "GET")
            startActivityResume.launch(intent)

        }
        binding.companyName.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("Title", "搜索公司")
            startSearch.launch(intent)
        }
        binding.complete.setOnClickListener {
            check()
        }
        binding.delete.setOnClickListener {
            del()
        }
    }

    /**
     * Checks in a fixed order and shows a toast only for the first missing item. The description
     * is first re-read from its label, and the company is checked by its label text, since neither
     * has a separate field set by a picker.
     */
    private fun check() {
        descr = binding.descr.text.toString()
        if (TextUtils.isEmpty(binding.companyName.text.toString())) {
            ToastUtil.toastShortMessage("请输入公司名称")
            return
        }
        // Only -1 counts as "no industry".
        if (industryType == -1) {
            ToastUtil.toastShortMessage("请选择所在行业")
            return
        }
        if (beginDt == "") {
            ToastUtil.toastShortMessage("请选择入职时间")
            return
        }
        if (endDt == "") {
            ToastUtil.toastShortMessage("请选择离职时间")
            return
        }
        if (postCateName=="") {
            ToastUtil.toastShortMessage("请选择职位名称")
            return
        }
        if (descr == "") {
            ToastUtil.toastShortMessage("请输入工作内容")
            return
        }
        if (skillTag == "") {
            ToastUtil.toastShortMessage("请选择技能")
            return
        }
        submit()

    }

    private fun submit() {
        // The request and the UI updates run on the main dispatcher inside lifecycleScope, so the
        // coroutine is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // The checkboxes are read here rather than on toggle, so their state at the moment of
            // saving is what gets sent.
            isHideCompany = if (binding.hideCompany.isChecked) 1 else 0
            isStudy= if (binding.isStudy.isChecked) 1 else 0
            // Mixes stored fields with label text: companyName and industryName come from the
            // screen, while the ids come from the fields set by the pickers.
            val json = ResumeWhiteAddWorkforRequest(
                beginDt = beginDt,//开始时间
                companyName = binding.companyName.text.toString(),//公司名
                companyInfo = companyInfo,// 公司信息
                creditCode = creditCode,// 信用代码
                department = department,
                descr = descr,//工作内容
                endDt = endDt,//结束时间
                id = id,
                industryName = binding.industryName.text.toString(),//行业名
                industryType = industryType,//行业类型
                isHideCompany = isHideCompany,//是否隐藏公司
                isStudy = isStudy,
                postCate = postCate.toInt(),//职业id
                postCateName = postCateName,
                skillTag = skillTag
            )
            showLoading()
            println("传递参数,$json")
            val result = ResumeApiImpl.addOrUpdateWorkfor(json)
            println("工作经历，$result")
            // The response code is a string, so it is compared with the enum's string form; any
            // other code only shows the server message.
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                setResult(Activity.RESULT_OK)
                // After finish() the code still goes on to hideLoading(), so the loading view is
                // closed on both branches.
                finish()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }

    }

    /**
     * Can only be reached in edit mode, because the delete button is hidden for new records. It
     * sends the id loaded from the intent.
     */
    private fun del() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()

            val result = ResumeApiImpl.deleteWorkfor(id)
            // Uses the same success test as submit(), so the caller sees RESULT_OK only when the
            // server confirms the delete.
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }

    }
}
