/*
 * Lets the user create or edit one education entry of a resume, then saves or deletes it through
 * ResumeApiImpl. A "paramsJson" extra holding an EduListItem switches it into edit mode: the form
 * is filled in, the delete button is shown and the submit button reads 修改. Without that extra the
 * form starts empty. Date dialogs, the education dialog and two result launchers all write into
 * the shared fields and views, and check() reads them before submit() builds the request. On a
 * successful save or delete the activity sets RESULT_OK and finishes.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserEducationHistoryBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.common.SearchActivity
import com.xd.gxm.android.ui.dialog.SelectDateDialog
import com.xd.gxm.android.ui.dialog.SelectEducationDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.ResumeWhiteAddEduRequest
import com.xd.gxm.api.response.EduListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EduManagerActivity : BaseActivity<ActivityUserEducationHistoryBinding>() {
    /**
     * Date strings come from SelectDateDialog, or from the loaded entry when editing. An empty
     * string means no date has been picked yet, and check() rejects that.
     */
    var beginDt: String = ""
    var endDt: String = ""

    /**
     * -1 means no education level has been chosen, which check() blocks. The codes 0, 1000, 1001
     * and 1002 are levels that have no major.
     */
    var edu: Int = -1

    var major = ""

    /**
     * Stays 0 when there is no major, and is reset to 0 when a major is cleared or replaced from
     * search.
     */
    var majorId = 0

    private var school: String = ""

    /**
     * Stays 0 for a new entry and takes the loaded id when editing. Both addOrUpdateEdu and
     * deleteEdu receive it.
     */
    private var id: Int = 0

    private var isTz: Int = 0

    /**
     * Only the education dialog sets this. In edit mode it is still sent as 0 unless the user
     * reopens that dialog.
     */
    var eduType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back also reports RESULT_OK, even if nothing was saved.
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("教育经历")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack { setResult(Activity.RESULT_OK); finish() }
        if (intent.hasExtra("paramsJson")) {
            binding.delete.setVisibility(View.VISIBLE)
            var eduList = intent.getStringExtra("paramsJson")
            var model: EduListItem = Gson().fromJson(eduList, EduListItem::class.java)
            id = model.id
            edu = model.edu
            binding.educate.setText(model.eduName)
            // This no-major code list appears again in the dialog callback and in check(). All
            // three copies must stay identical, or a hidden major could still be required or sent.
            if (edu == 0 || edu == 1000 || edu == 1001 || edu == 1002) {
                binding.majorBox.setVisibility(View.GONE)
                major = ""
                majorId = 0
            } else {
                binding.majorBox.setVisibility(View.VISIBLE)
                major = model.major ?: ""
                majorId = model.majorId
                binding.major.setText(model.major ?: "")
            }
            school = model.school
            binding.schollName.setText(model.school)
            beginDt = "${model.beginDt}"
            endDt = "${model.endDt}"
            binding.startTime.setText("${model.beginDt}")
            binding.endTime.setText("${model.endDt}")
            binding.descr.setText(model.descr)
            binding.complete.setText("修改")
        } else {
            binding.complete.setText("完成")
            binding.delete.setVisibility(View.GONE)
            // Create mode: the complete button is widened to weight 3 because delete is hidden.
            // The cast assumes the button's parent is a LinearLayout and throws otherwise.
            var params = binding.complete.layoutParams
            (params as LinearLayout.LayoutParams).weight = 3f
            binding.complete.setLayoutParams(params)
        }
        binding.delete.setOnClickListener {
            del()
        }
        binding.registerStartTime.setOnClickListener {

            // The dialog opens at the currently shown date. Its callback updates both the label
            // and the field that check() reads.
            val dialog = SelectDateDialog(true, "入学时间", binding.startTime.text.toString()) {
                binding.startTime.text = it
                beginDt = it
            }
            dialog.show(supportFragmentManager)

        }

        binding.registerEndTime.setOnClickListener {
            val dialog = SelectDateDialog(true, "毕业时间", binding.endTime.text.toString()) {
                binding.endTime.text = it
                endDt = it
            }
            dialog.show(supportFragmentManager)
        }


        binding.activityRegisterEducate.setOnClickListener {
            val dialog: SelectEducationDialog =
                SelectEducationDialog(0, binding.educate.text.toString()) { education, type ->
                    binding.educate.text = education.name
                    // toInt() throws if a code is not numeric. Picking a level that has a major
                    // keeps whatever major was entered before.
                    edu = education.code.toInt()
                    eduType = type.code.toInt()
                    if (edu == 0 || edu == 1000 || edu == 1001 || edu == 1002) {
                        binding.majorBox.setVisibility(View.GONE)
                        major = ""
                        majorId = 0
                    } else {
                        binding.majorBox.setVisibility(View.VISIBLE)
                    }
                }
            dialog.show(supportFragmentManager)
        }



        // School and major search share one launcher. The result handler decides what to update by
        // which extra comes back.
        binding.schollName.setOnClickListener {
            var intent = Intent(this@EduManagerActivity, SearchSchoolActivity::class.java)
            startSearch.launch(intent)
        }

        binding.major.setOnClickListener {
            var intent = Intent(this@EduManagerActivity, SearchActivity::class.java)
            intent.putExtra("Title", "搜索专业")
            startSearch.launch(intent)
        }

        binding.descr.setOnClickListener {
            var intent = Intent(this@EduManagerActivity, EditTextInputActivity::class.java)
            intent.putExtra("TITLE", "在校经历")
            intent.putExtra("CONTENT", binding.descr.text.toString())

            intent.putExtra(
                "TIP",
                "示例：本人在校期间,热爱祖国，模范遵守学校规章制度，尊敬师长、团结同学、积极参和学校活动。思想上..."
            )
            startActivity.launch(intent)
        }

        binding.complete.setOnClickListener {
            check()
        }
    }


    /**
     * It is registered as a property initializer so it exists before the activity starts, as the
     * result API requires. One result can carry a school, a major, or both.
     */
    private val startSearch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                if (it.data!!.hasExtra("school")) {
                    println("学校选择" + it.data!!.getStringExtra("school"))
                    var name = it.data!!.getStringExtra("school")
                    binding.schollName.text = name
                    // Throws if the "school" extra is present but null.
                    school = name!!
                }
                if (it.data!!.hasExtra("major")) {
                    var name = it.data!!.getStringExtra("major")
                    binding.major.text = name
                    major = name!!
                    // The search gives a name only, so the old major's id no longer applies.
                    majorId = 0
                }
            }
        }


    /**
     * Receives the edited description. An empty result clears the text and brings back the
     * placeholder hint.
     */
    private val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val intent = it.data

                if (null != intent) {
                    if (intent.hasExtra("CONTENT")) {
                        val content = "${intent.getStringExtra("CONTENT")}"
                        if (!TextUtils.isEmpty(content)) {
                            binding.descr.setHint("")
                            binding.descr.text = content
                        } else {
                            binding.descr.text = ""
                            binding.descr.setHint("请输入在校经历")
                        }
                    }
                }
            }
        }


    /**
     * Checks run in this order: level, school, major (skipped for no-major levels), start date,
     * end date, description. The first failure shows a toast and stops, so submit() runs only when
     * every check passes.
     */
    private fun check() {

        //验证 学校名称 学历 专业 时间 实践经历是否填写
        println("check" + edu)
        if (edu == -1) {
            ToastUtil.toastShortMessage("请选择学历")
            return
        }

        if (school == "") {
            ToastUtil.toastShortMessage("请选择学校名称")
            return
        }
        if (!(edu == 0 || edu == 1000 || edu == 1001 || edu == 1002)) {
            if (major == "") {
                ToastUtil.toastShortMessage("请选择所学专业")
                return
            }
        }
        if (edu == -1) {
            ToastUtil.toastShortMessage("请选择学历")
            return
        }

        if (beginDt == "") {
            ToastUtil.toastShortMessage("请选择入学时间")
            return
        }
        if (endDt == "") {
            ToastUtil.toastShortMessage("请选择毕业时间")
            return
        }
        if (TextUtils.isEmpty(binding.descr.text.toString())) {
            ToastUtil.toastShortMessage("请输入在校经历")
            return
        }

        submit()
    }

    /**
     * Runs on the main dispatcher, and the request is built from the fields plus the current label
     * and description text. The same call is used whether id is 0 (new entry) or an existing id.
     */
    private fun submit() {
        //提交
        lifecycleScope.launch(Dispatchers.Main) {
            var model = ResumeWhiteAddEduRequest(
                beginDt = beginDt,
                edu = edu,
                eduName = binding.educate.text.toString(),
                eduType = eduType,
                endDt = endDt,
                id = id,
                isTz = isTz,
                major = major,
                majorId = majorId,
                school = school,
                descr = binding.descr.text.toString()
            )
            showLoading()
            println("传递参数，${model}")
            var result = ResumeApiImpl.addOrUpdateEdu(model)
            println("教育经历${result}")
            // The response code is a string, so it is compared with the string form of
            // ResultCode.SUCCESS.
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage("编辑成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            // Also runs after finish() on success, so the loading view is hidden either way.
            hideLoading()
        }
    }

    /**
     * Only reachable in edit mode, because the delete button is hidden otherwise. This means id
     * holds the loaded entry's id.
     */
    private fun del() {
        //删除
        lifecycleScope.launch(Dispatchers.Main) {

            showLoading()
            var result = ResumeApiImpl.deleteEdu(id)
            println("教育经历${result}")
            if (result.code == ResultCode.SUCCESS.toString()) {
                // On success this toasts the server's own message, whereas submit() shows a fixed
                // text.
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
