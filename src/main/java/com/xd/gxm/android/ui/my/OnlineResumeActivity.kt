/*
 * Shows the user's online resume: one server call fills a personal-info header, three lists (job
 * intentions, work history, education) and a certificate tag cloud. Each section opens an editor
 * screen. loadData runs once in onCreate and again whenever an editor launched through
 * startActivity or startCertActivity returns RESULT_OK, so the screen re-reads everything instead
 * of patching single rows. The list fields are shared between loadData and the adapters, which
 * compare them with each row's position to size the row's bottom margin. Editors receive the
 * current item, self-valuation, personal info or certificate list as Gson JSON under the key
 * "paramsJson".
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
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

class OnlineResumeActivity : BaseActivity<ActivityOnlineResumeBinding>() {

    /**
     * These three fields hold the last loaded lists, and the adapters read their sizes while
     * binding, so loadData assigns each one before handing it to its adapter.
     */
    var resumeList = listOf<Resume>()//求职意向
    var workerForList = listOf<WorkerForListItem>()//工作经验
    var eduList = listOf<EduListItem>()//教育经历
    private var certList = ArrayList<String>()//证书信息
    /**
     * The Activity Result API needs launchers registered before the activity starts, so this one
     * is created as a field. It serves every editor except certificate selection; any RESULT_OK
     * reloads the whole resume, and other results are ignored.
     */
    val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    /**
     * This launcher is kept apart for certificate selection but reacts the same way, reloading
     * everything on RESULT_OK.
     */
    private val startCertActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }
    /**
     * These hold snapshots from the last successful load and are serialized into editor intents;
     * before the first load they are an empty string and a default PersonalInfoData.
     */
    var selfValuation = ""
    var workerInfo = PersonalInfoData()


    /**
     * 求职意向适配器
     */
    private val mPostSkillAdapter =
        object :
            BaseQuickAdapter<Resume, BaseViewHolder>(
                R.layout.item_job_skills,
                null
            ) {
            override fun convert(holder: BaseViewHolder, item: Resume) {
                // Tags are comma-separated, so "a,b" gives two tags; an empty skillTag still
                // yields one empty tag, because splitting "" returns [""].
                val list = item.skillTag.split(",")

              holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(list))


                holder.getView<TextView>(R.id.profession_name).text = item.postCateName
                holder.getView<TextView>(R.id.salary).text =
                    "${item.minSalary}-${item.maxSalary}元"
                // Only isMain == 1 shows the main badge; both branches set visibility because
                // recycled holders keep the previous row's state.
                if(item.isMain==1){
                    holder.getView<View>(R.id.is_main).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.is_main).visibility = View.GONE
                }

                // The area line is hidden when area1Name is null or empty; otherwise the industry
                // is appended after "·" only when it is non-empty.
                if (item.area1Name == "" || item.area1Name==null) {
                    holder.getView<TextView>(R.id.muster).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.muster).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.muster).text =
                        "${item.area1Name}${if (item.industryName==null||item.industryName=="") "" else "·"+item.industryName }"
                }
                // Tapping a row sends this item to the editor, and a saved result comes back
                // through startActivity and triggers a reload.
                holder.getView<View>(R.id.item_job_skIlls).setOnClickListener {
                    val intent = Intent(
                        context,
                        PostSkillUpDateActivity::class.java
                    )
                    intent.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(
                        intent
                    )
                }
                // The last row gets no bottom margin and the others get 30dp; with 3 items,
                // positions 0 and 1 get 30dp and position 2 gets 0 because 2 + 1 == 3.
                val params = holder.getView<View>(R.id.item_job_skIlls).layoutParams as RecyclerView.LayoutParams
                if (holder.layoutPosition + 1 == resumeList!!.size) {
                    params.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    params.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                // Reassigning layoutParams makes the view apply the changed margin.
                holder.getView<View>(R.id.item_job_skIlls).layoutParams = params
            }
        }


    /**
     * 工作经历适配器
     */
    private val mWorkForAdapter =
        object :
            BaseQuickAdapter<WorkerForListItem, BaseViewHolder>(
                R.layout.item_worke_for,
                null
            ) {
            override fun convert(holder: BaseViewHolder, item: WorkerForListItem) {
                // Both company-name views are set on every bind, so a recycled holder always shows
                // item_company_name and never item_company_name1.
                holder.getView<TextView>(R.id.item_company_name1).visibility = View.GONE
                holder.getView<TextView>(R.id.item_company_name).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_company_name).text = item.companyName
                holder.getView<TextView>(R.id.item_text).text = "工作内容：${item.descr}"
                holder.getView<TextView>(R.id.item_work_post).text = item.postCateName
                // The dates are joined as given, so a begin of 2019 and an end of 2021 show as
                // "2019-2021".
                holder.setText(R.id.item_work_date, "${item.beginDt}-${item.endDt}")

                holder.getView<View>(R.id.item_work_for).setOnClickListener {
                    val intent =
                        Intent(context, WorkeforManagerActivity::class.java)
                    intent.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(intent)

                }


                // This uses the same last-row margin rule, checked against workerForList.
                val params = holder.getView<View>(R.id.item_work_for).layoutParams as RecyclerView.LayoutParams
                if (holder.layoutPosition + 1 == workerForList!!.size) {
                    params.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    params.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                holder.getView<View>(R.id.item_work_for).layoutParams = params

            }
        }

    /**
     * 教育经历适配器
     */
    private val mEducationalExperienceAdapter =
        object :
            BaseQuickAdapter<EduListItem, BaseViewHolder>(
                R.layout.item_educational_experience,
                null
            ) {
            override fun convert(holder: BaseViewHolder, item: EduListItem) {

                // As with the work rows, only item_schooll_name is shown and item_schooll_name1 is
                // hidden on each bind.
                holder.getView<TextView>(R.id.item_schooll_name1).visibility = View.GONE
                holder.getView<TextView>(R.id.item_schooll_name).visibility = View.VISIBLE

                holder.getView<TextView>(R.id.item_schooll_name).text = item.school

                // A null major shows eduName alone; any non-null major, even an empty one, adds
                // "·" and the major.
                if (item.major != null) {
                    holder.getView<TextView>(R.id.item_edu_major).text =
                        "${item.eduName}·${item.major}"
                } else {
                    holder.getView<TextView>(R.id.item_edu_major).text = item.eduName
                }
                holder.getView<TextView>(R.id.item_edu_date).text = "${item.beginDt}-${item.endDt}"
                // A null descr shows the label alone rather than the text "null".
                if (item.descr!=null){
                    holder.getView<TextView>(R.id.item_text).text = "在校经历：${item.descr}"
                }else{
                    holder.getView<TextView>(R.id.item_text).text = "在校经历："
                }

                // This uses the same last-row margin rule, checked against eduList.
                val params = holder.getView<View>(R.id.item_educational_experience).layoutParams as RecyclerView.LayoutParams
                if (holder.layoutPosition + 1 == eduList!!.size) {
                    params.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    params.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                holder.getView<View>(R.id.item_educational_experience).layoutParams = params
                // Tapping opens the education editor with this item; a saved result triggers a
                // reload.
                holder.getView<View>(R.id.item_educational_experience).setOnClickListener {
                    val intent =
                        Intent(context, EduManagerActivity::class.java)
                    intent.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(intent)

                }

            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("在线简历")
            .setNavigationBack { finish() }
        binding.bottomButton.visibility = View.GONE

        //设置意向
        binding.onlineResumePreference.setOnClickListener {
            // The editor opens here without paramsJson, unlike row taps, which pass an existing
            // item.
            startActivity.launch(Intent(this, PostSkillUpDateActivity::class.java))
        }
        //教育经历
        binding.onlineResumeWorkerEducation.setOnClickListener {
            val intent = Intent(this, EduManagerActivity::class.java)
            startActivity.launch(intent)
        }
        //自我评估
        binding.onlineResumeAssessmentEdit.setOnClickListener {
            val intent = Intent(this, SelfValationfActivity::class.java)
            // Gson turns the string into a quoted JSON string, so the text abc arrives as
            // "\"abc\"".
            intent.putExtra("paramsJson", Gson().toJson(selfValuation))
            startActivity.launch(intent)
        }
        //个人信息
        binding.onlineResumeInformation.setOnClickListener {
            val intent = Intent(this, UserInformationActivity::class.java)
            intent.putExtra("paramsJson", Gson().toJson(workerInfo))
            startActivity.launch(intent)
        }
        //工作历史编辑
        binding.onlineResumeWorkerHistory.setOnClickListener {
            startActivity.launch(Intent(this, WorkeforManagerActivity::class.java))
        }

        binding.addCert.setOnClickListener {
            val intent = Intent(this, SelectCertificateActivity::class.java)
            // The current certificates are sent to the selector, and its result returns through
            // startCertActivity.
            intent.putExtra("paramsJson", Gson().toJson(certList))
            startCertActivity.launch(intent)
        }

        // The adapters start with no data; loadData fills all three.
        binding.postRecycleView.layoutManager = LinearLayoutManager(this)
        binding.postRecycleView.adapter = mPostSkillAdapter

        binding.workForView.layoutManager = LinearLayoutManager(this)
        binding.workForView.adapter = mWorkForAdapter

        binding.educationalExperienceView.layoutManager = LinearLayoutManager(this)
        binding.educationalExperienceView.adapter = mEducationalExperienceAdapter
        loadData()
    }

    private fun loadData() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a late response
        // does not touch the views.
        lifecycleScope.launch {
            showLoading()
            val entity =
                ResumeApiImpl.getResumeInfo()
            // Success is detected by comparing the response code string with the enum constant's
            // name.
            if (entity.code == ResultCode.SUCCESS.name) {
                // The fields are passed in positional order to build the info object that the
                // personal-info editor later receives.
                val personalInfoData = PersonalInfoData(
                    entity.data!!.avatarurl,
                    entity.data!!.name,
                    entity.data!!.gender,
                    entity.data!!.birthday,
                    entity.data!!.edu,
                    entity.data!!.eduName,
                    entity.data!!.beginDt,
                    entity.data!!.workYear,
                    entity.data!!.hkAddress,
                    entity.data!!.hkInArea1,
                    entity.data!!.hkInArea1Name,
                    entity.data!!.hkInArea2,
                    entity.data!!.hkInArea2Name,
                    entity.data!!.hkInArea3,
                    entity.data!!.hkInArea3Name,
                    entity.data!!.age,
                    entity.data!!.isAuth
                )


                workerInfo = personalInfoData

                // The avatar is loaded from the response URL and center-cropped into the header
                // image.
                Glide.with(binding.fragmentMyAvatar)
                    .load(entity.data?.avatarurl)
                    .centerCrop()
                    .into(binding.fragmentMyAvatar)

                // Each field is assigned before setList, so the margin check in convert sees the
                // new list size.
                resumeList = entity.data?.resumeList!!
                mPostSkillAdapter.setList(resumeList)
                workerForList = entity.data?.workerForList!!
                mWorkForAdapter.setList(workerForList)
                eduList = entity.data?.eduList!!
                mEducationalExperienceAdapter.setList(eduList)
                // The list is kept as an ArrayList so that the certificate selector receives these
                // same values.
                certList = entity.data!!.certList as ArrayList<String>
                binding.flexBoxView.setTextSize(12f).setItemHeight(26f).setPaddingHorizontal(12f)
                    .setTextColor(Color.parseColor("#FF313139")).setTitleList(certList)

                // This local value shadows the property of the same name, so the assignment below
                // has to qualify the field with this@OnlineResumeActivity.
                val selfValuation = entity.data!!.selfValuation
                // A null selfValuation is stored here as empty text, while the label below is
                // given the raw value.
                this@OnlineResumeActivity.selfValuation = selfValuation?.toString() ?: ""
                // The header name and the experience, age and education line are rebuilt on every
                // successful load.
                binding.onlineResumeName.text = entity.data!!.name
                // A workYear of zero or below shows the under-one-year text, and 3 shows "3年工作经验".
                val name = if (entity.data!!.workYear <= 0) {
                    "一年以下工作经验"
                } else {
                    entity.data!!.workYear.toString() + "年工作经验"
                }
                // For example, this gives "3年工作经验·28岁·" followed by eduName.
                binding.onlineResumeAge.text =
                    name + "·" + entity.data!!.age.toString() + "岁" + "·" + entity.data!!.eduName
                binding.selfValuation.text = selfValuation
            } else {
                // On failure only a toast is shown, so data from any earlier load stays on screen.
                ToastUtil.toastShortMessage(entity.message)
            }
            // The loading indicator is hidden after both the success and failure branches.
            hideLoading()
        }
    }


}
