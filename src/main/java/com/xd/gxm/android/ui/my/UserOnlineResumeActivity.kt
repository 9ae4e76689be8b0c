/*
 * Shows the user's online resume in one screen: avatar and personal details, job-skill
 * preferences, work history, education history, certificates and self-evaluation. All of it comes
 * from a single call in loadData. Every section's click handler opens an editor through one of two
 * result launchers, and an OK result makes loadData fetch and redraw everything. The three list
 * adapters read resumeList, workerForList and eduList to find their last row, so each field must
 * be assigned before its adapter's setList runs. workerInfo, certList and selfValuation keep the
 * latest fetched values so they can be passed to the editors.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityOnlineResumeBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.login.SelectCertificateActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.EduListItem
import com.xd.gxm.api.response.PersonalInfoData
import com.xd.gxm.api.response.WorkerForListItem
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.launch

class UserOnlineResumeActivity : BaseActivity<ActivityOnlineResumeBinding>() {

    // 求职技能
    var resumeList: List<Resume> = arrayListOf()

    // 工作经历
    var workerForList: List<WorkerForListItem> = arrayListOf()

    // 教育经历
    var eduList: List<EduListItem> = arrayListOf()

    // 证书
    private var certList: ArrayList<String> = arrayListOf()

    //编辑页返回成功后刷新
    val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK triggers a reload, so backing out of an editor keeps the data on
            // screen. Every editor except the certificate picker shares this launcher.
            if (it.resultCode == Activity.RESULT_OK) {
                loadData()
            }
        }

    //选择证书
    private val startCertActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The certificate picker's result is handled the same way: nothing is read from the
            // returned intent, and the whole resume is fetched again.
            if (it.resultCode == Activity.RESULT_OK) {
                loadData()
            }
        }

    //自我评价
    var selfValuation = ""

    //个人工人信息
    var workerInfo = PersonalInfoData()

    /**
     * Wires each section to its editor, attaches the three adapters and then starts the first
     * load. The adapters are property initializers, so they already exist here even though they
     * appear later in the class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationTitle("在线简历")
            .setNavigationBack {
                finish()
            }
        binding.bottomButton.visibility = View.GONE
        //求职意向
        binding.onlineResumePreference.setOnClickListener {
            startActivity.launch(Intent(this, PostSkillUpDateActivity::class.java))
        }

        //工作教育经历
        binding.onlineResumeWorkerEducation.setOnClickListener {
            val intent = Intent(this, EduManagerActivity::class.java)
            startActivity.launch(intent)
        }

        //自我评价编辑
        binding.onlineResumeAssessmentEdit.setOnClickListener {
            val intent = Intent(this, EditTextInputActivity::class.java)
            intent.putExtra("TITLE", "自我评价")
            // Opens the editor prefilled with the last fetched text. Before a successful load this
            // is the initial empty value.
            intent.putExtra("CONTENT", selfValuation)
            intent.putExtra("TIP", "示例：诚实，稳重，勤奋，进取上进，拥有丰富的大中型企业管理经验，有较强的团队管理本事，良好…")
            startActivity.launch(intent)
        }

        //编辑个人信息
        binding.onlineResumeInformation.setOnClickListener {
            val intent = Intent(this, UserInformationActivity::class.java)
            // Sends the personal info as JSON. Until the first load succeeds this is a
            // default-constructed PersonalInfoData.
            intent.putExtra("paramsJson", Gson().toJson(workerInfo))
            startActivity.launch(intent)
        }

        //工人经历
        binding.onlineResumeWorkerHistory.setOnClickListener {
            val intent = Intent(this, WorkeforManagerActivity::class.java)
            startActivity.launch(intent)
        }

        //编辑证书
        binding.addCert.setOnClickListener {
            val intent = Intent(this, SelectCertificateActivity::class.java)
            // The current certificates go out as a JSON array of strings, so the picker can start
            // from them.
            intent.putExtra("paramsJson", Gson().toJson(certList))
            startCertActivity.launch(intent)
        }

        binding.postRecycleView.layoutManager = LinearLayoutManager(this)
        binding.postRecycleView.adapter = mPostSkillAdapter
        binding.workForView.layoutManager = LinearLayoutManager(this)
        binding.workForView.adapter = mWorkForAdapter
        binding.educationalExperienceView.layoutManager = LinearLayoutManager(this)
        binding.educationalExperienceView.adapter = mEducationalExperienceAdapter


        // This is the only load at startup. Later loads happen only after an editor returns OK.
        loadData()

    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed. It
     * shows the loader, awaits getResumeInfo, and on success rebuilds every section from the one
     * response.
     */
    private fun loadData() {
        lifecycleScope.launch {
            showLoading()
            val result = ResumeApiImpl.getResumeInfo()
            // Success is decided by comparing the response code string with the name of the
            // SUCCESS enum constant.
            if (result.code == ResultCode.SUCCESS.name) {
                //成功
                val data = result.data!!
                //个人信息
                workerInfo = PersonalInfoData(
                    data.avatarurl,
                    data.name,
                    data.gender,
                    data.birthday,
                    data.edu,
                    data.eduName,
                    data.beginDt,
                    data.workYear,
                    data.hkAddress,
                    data.hkInArea1,
                    data.hkInArea1Name,
                    data.hkInArea2,
                    data.hkInArea2Name,
                    data.hkInArea3,
                    data.hkInArea3Name,
                    data.age,
                    data.isAuth
                )
                // Loads the avatar URL into the avatar view with a center crop.
                Glide.with(binding.fragmentMyAvatar)
                    .load(data.avatarurl)
                    .centerCrop()
                    .into(binding.fragmentMyAvatar)
                //技能
                resumeList = data.resumeList
                // resumeList is assigned first because the skill adapter's convert compares
                // positions with its size when setting row margins.
                mPostSkillAdapter.setList(resumeList)
                //工作经历
                workerForList = data.workerForList
                mWorkForAdapter.setList(workerForList)
                //教育经历
                eduList = data.eduList
                mEducationalExperienceAdapter.setList(eduList)
                //证书
                certList = data.certList
                // Styles the certificate chips, with sizes passed as floats, and then fills them
                // with the fetched titles.
                binding.flexBoxView
                    .setTextSize(12f)
                    .setItemHeight(26f)
                    .setPaddingHorizontal(12f)
                    .setTextColor(Color.parseColor("#FF313139"))
                    .setTitleList(certList)
                //自我评价
                selfValuation = data.selfValuation ?: ""
                binding.onlineResumeName.text = data.name
                // A workYear of 0 or less gives "一年以下工作经验". A value of 3 gives "3年工作经验".
                val year: String =
                    if (data.workYear <= 0) "一年以下工作经验" else "${data.workYear}年工作经验"
                // Joins the three parts with "·", e.g. "3年工作经验·25岁·" followed by the education
                // name.
                binding.onlineResumeAge.text = "$year·${data.age}岁·${data.eduName}"
                // The view gets the raw selfValuation from the response. The field above uses an
                // empty-string fallback so the editor is never handed null.
                binding.selfValuation.text = data.selfValuation

            } else {
                // On failure only the server message is shown. Every field and list keeps its
                // previous content.
                ToastUtil.toastShortMessage(result.message)
            }
            // Reached after either branch, so the loader is dismissed whether the call succeeded
            // or not.
            hideLoading()
        }
    }

    /**
     * Binds one job-skill preference per row. Tapping a row opens the skill editor for that item.
     */
    private val mPostSkillAdapter =
        object : BaseQuickAdapter<Resume, BaseViewHolder>(R.layout.item_job_skills) {
            override fun convert(holder: BaseViewHolder, item: Resume) {
                // skillTag is comma-separated, so "A,B" becomes two chips. An empty string splits
                // into one empty entry.
                val list1 = item.skillTag.split(",").toMutableList()
                holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(list1))
                holder.getView<TextView>(R.id.profession_name).text = item.postCateName
                holder.getView<TextView>(R.id.salary).text =
                    "${item.minSalary}-${item.maxSalary}元"
                // Both branches set visibility because rows are recycled. Only isMain equal to 1
                // shows the main badge.
                if (item.isMain == 1) {
                    holder.getView<View>(R.id.is_main).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.is_main).visibility = View.GONE
                }

                // The location line is hidden when area1Name is null or empty. Otherwise it shows
                // the area, plus "·" and the industry when one is present, e.g. "A·B".
                if (item.area1Name == "" || item.area1Name == null) {
                    holder.getView<TextView>(R.id.muster).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.muster).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.muster).text =
                        item.area1Name + ((if (item.industryName == null || item.industryName == "") "" else "·" + item.industryName))
                }
                // Sends the item as JSON, and its editor reports back through the shared reload
                // launcher.
                holder.getView<View>(R.id.item_job_skIlls).setOnClickListener {
                    val intent =
                        Intent(context, PostSkillUpDateActivity::class.java)
                    intent.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(intent)
                }
                val layoutParams = holder.getView<View>(R.id.item_job_skIlls).layoutParams
                val layoutParamsNew: RecyclerView.LayoutParams =
                    layoutParams as RecyclerView.LayoutParams
                // The last row gets no bottom margin and the others get 30dp. With three items,
                // positions 0 and 1 get 30dp and position 2 gets 0. The count comes from
                // resumeList, not from the adapter's own data.
                if (holder.layoutPosition + 1 == resumeList.size) {
                    layoutParamsNew.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    layoutParamsNew.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                holder.getView<View>(R.id.item_job_skIlls).layoutParams = layoutParamsNew
            }
        }

    /**
     * Binds one work-history entry per row. Tapping a row opens the work editor with that entry.
     */
    private val mWorkForAdapter =
        object : BaseQuickAdapter<WorkerForListItem, BaseViewHolder>(R.layout.item_worke_for) {
            override fun convert(holder: BaseViewHolder, item: WorkerForListItem) {
                // Of the two company-name views, the first is hidden and the second shown, on
                // every bind.
                holder.getView<TextView>(R.id.item_company_name1).visibility = View.GONE
                holder.getView<TextView>(R.id.item_company_name).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_company_name).text = item.companyName
                holder.getView<TextView>(R.id.item_text).text = "工作内容：${item.descr}"
                holder.getView<TextView>(R.id.item_work_post).text = item.postCateName
                // The date range is shown as the begin value, a hyphen, then the end value, with
                // no formatting.
                holder.setText(R.id.item_work_date, "${item.beginDt}-${item.endDt}")
                holder.getView<View>(R.id.item_work_for).setOnClickListener {
                    val intent =
                        Intent(context, WorkeforManagerActivity::class.java)
                    intent.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(intent)
                }

                val layoutParams = holder.getView<View>(R.id.item_work_for).layoutParams
                val layoutParamsNew: RecyclerView.LayoutParams =
                    layoutParams as RecyclerView.LayoutParams
                // Same margin rule as the skill list, counted against workerForList.
                if (holder.layoutPosition + 1 == workerForList.size) {
                    layoutParamsNew.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    layoutParamsNew.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                holder.getView<View>(R.id.item_work_for).layoutParams = layoutParamsNew
            }
        }

    /**
     * Binds one education entry per row and sets margins and a click handler the same way as the
     * other lists.
     */
    private val mEducationalExperienceAdapter =
        object : BaseQuickAdapter<EduListItem, BaseViewHolder>(R.layout.item_educational_experience) {
            override fun convert(holder: BaseViewHolder, item: EduListItem) {

                // As in the work list, the first school-name view is hidden and the second shown.
                holder.getView<TextView>(R.id.item_schooll_name1).visibility = View.GONE
                holder.getView<TextView>(R.id.item_schooll_name).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_schooll_name).text = item.school
                // A null major shows only eduName. Otherwise both parts are joined with "·", so an
                // empty but non-null major still produces the separator.
                if (item.major != null) {
                    holder.getView<TextView>(R.id.item_edu_major).text =
                        item.eduName + "·" + item.major

                } else {
                    holder.getView<TextView>(R.id.item_edu_major).text = item.eduName
                }
                holder.getView<TextView>(R.id.item_edu_date).text = item.beginDt + "-" + item.endDt

                // A null descr leaves just the "在校经历：" label.
                if (item.descr != null) {
                    holder.getView<TextView>(R.id.item_text).text = "在校经历：" + item.descr
                } else {
                    holder.getView<TextView>(R.id.item_text).text = "在校经历："
                }

                val layoutParams =
                    holder.getView<View>(R.id.item_educational_experience).layoutParams
                val layoutParamsNew: RecyclerView.LayoutParams =
                    layoutParams as RecyclerView.LayoutParams
                // Same margin rule as the other lists, counted against eduList.
                if (holder.layoutPosition + 1 == eduList.size) {
                    layoutParamsNew.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    layoutParamsNew.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                holder.getView<View>(R.id.item_educational_experience).layoutParams =
                    layoutParamsNew
                // Opens the same editor as the section header, but this path also passes the
                // tapped entry as JSON.
                holder.getView<View>(R.id.item_educational_experience).setOnClickListener {
                    val intent = Intent(context, EduManagerActivity::class.java)
                    intent.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(intent)
                }
            }
        }


}
