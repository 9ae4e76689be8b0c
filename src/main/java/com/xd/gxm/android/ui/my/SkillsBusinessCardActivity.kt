/*
 * Shows a skills card with three sections, job skills, project experience and a self-evaluation
 * text, all filled from one resume request. loadData fetches the resume in lifecycleScope, stores
 * the skill and project lists in the two fields, hands them to two BaseQuickAdapters and switches
 * each section between its list and its empty-state view. Every add or edit click opens another
 * screen through the one shared startActivity launcher, and a RESULT_OK return reloads the whole
 * resume. The adapters read the sizes of resumeList and projectList to find the last row, so those
 * fields must be set before each adapter's setList.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivitySkillsBusinessCardBinding
import com.xd.gxm.android.ui.adapter.ProjectMediaAdapter
import com.xd.gxm.android.ui.common.PhotoPageViewActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.UpdateProjectEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class SkillsBusinessCardActivity : BaseActivity<ActivitySkillsBusinessCardBinding>() {
    // 岗位技能
    var resumeList: List<Resume> = mutableListOf()
    // 项目经历
    var projectList :  ArrayList<UpdateProjectEntity> =ArrayList<UpdateProjectEntity>()

    /**
     * One launcher serves every add and edit action; any result other than RESULT_OK, such as
     * backing out, leaves the screen unchanged instead of refetching.
     */
    val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == Activity.RESULT_OK -> {
                    loadData()
                }
            }
        }

    //岗位技能适配器
    private val mPostSkillAdapter =
        object : BaseQuickAdapter<Resume, BaseViewHolder>(R.layout.item_job_skills) {
            override fun convert(holder: BaseViewHolder, item: Resume) {
                val flex: FlexBoxView = holder.getView(R.id.flex_box_view)
                // Tags are stored comma-separated, so "a,b" becomes two chips; an empty skillTag
                // still splits into one empty element.
                val skillTag = item.skillTag.split(",")
                flex.setTitleList(ArrayList<String>(skillTag))
                holder.getView<TextView>(R.id.profession_name).text = item.postCateName
                // 薪资
                holder.getView<TextView>(R.id.salary).text =
                    "${item.minSalary}-${item.maxSalary}元"
                // 是否是主要岗位技能
                if (item.isMain == 1) {
                    holder.getView<View>(R.id.is_main).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.is_main).visibility = View.GONE
                }
                //是否显示地点
                if (item.area1Name == "") {
                    // The location line is hidden only when area1Name is empty; otherwise
                    // industryName is appended after a "·" when present, so area "A" with industry
                    // "B" shows "A·B" and with no industry shows just "A".
                    holder.getView<TextView>(R.id.muster).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.muster).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.muster).text =
                        (item.area1Name + (if (item.industryName == null || item.industryName == "") "" else "·" + item.industryName + "")
                                )
                }
                holder.getView<View>(R.id.item_job_skIlls).setOnClickListener {
                    val intent = Intent(context, PostSkillUpDateActivity::class.java)
                    // The whole skill is serialized as JSON under "paramsJson" so the editor opens
                    // with its current values; this is the edit path, while the add buttons in
                    // initView pass no extra.
                    intent.putExtra("paramsJson", Gson().toJson(item))
                    startActivity.launch(intent)
                }
                // 底部间距
                val view = holder.getView<View>(R.id.item_job_skIlls).layoutParams as RecyclerView.LayoutParams
                // The last row is found by comparing layoutPosition with resumeList.size: with 3
                // skills, position 2 gets no bottom margin and no divider, and positions 0 and 1
                // get 20dp and a visible line.
                if(holder.layoutPosition+1 == resumeList.size){
                    view.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                    holder.getView<View>(R.id.line).visibility =View.GONE
                }else{
                    view.bottomMargin = PixelUtil.dp2Px(20f).toInt()
                    holder.getView<View>(R.id.line).visibility =View.VISIBLE
                }
                // The modified params are assigned back so the new margin takes effect on the item
                // view.
                holder.getView<View>(R.id.item_job_skIlls).layoutParams = view
            }
        }

    private val mAdapter = object :BaseQuickAdapter<UpdateProjectEntity, BaseViewHolder>(R.layout.item_project){
        override fun convert(holder: BaseViewHolder, item: UpdateProjectEntity) {
            val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
            val contentBox1 = holder.getView<View>(R.id.content_box1)
            val contentBox2 = holder.getView<View>(R.id.content_box2)
            val status = holder.getView<TextView>(R.id.edit)
            val current =  holder.getView<LinearLayout>(R.id.item_project)
            // 审核成功
            if(item.reviewStatus =="success"){
                contentBox1.visibility = View.GONE
                contentBox2.visibility = View.GONE
                status.text = ""
            }
            // 审核中
            if(item.reviewStatus =="underway"){
                contentBox1.visibility = View.VISIBLE
                contentBox2.visibility = View.GONE
                status.text = ""
            }
            // 审核未通过
            if(item.reviewStatus =="failed"){
                contentBox1.visibility = View.GONE
                contentBox2.visibility = View.VISIBLE
                status.text = "去修改"
            }
            // 项目名称
            holder.setText(R.id.project_name,item.name)
            // 时间 至今
            holder.setText(R.id.project_time,"${item.beginDt}-${if(item.untilNow == 1) "至今"  else item.endDt}")
            // 图片
            val layoutManager =  LinearLayoutManager(context)
            // Each project row gets its own horizontal media strip, with a fresh layout manager
            // and adapter built on every bind.
            layoutManager.orientation =LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            val adapter = ProjectMediaAdapter{
                pos ->
                // 预览（只包含非视频附件）
                val list = ArrayList<String>()
                // The preview gallery leaves out videos, so the clicked adapter position is mapped
                // into the filtered list: for [image, video, image] and a click on position 2,
                // list holds two entries and index becomes 1.
                var index = pos;
                for((i,attachment) in item.attachmentList.withIndex()){
                    if (!(attachment.fileType!!.startsWith("video"))) {
                        list.add(attachment.attDir)
                        if(i == pos){
                            index = list.size - 1
                        }
                    }
                }
                val intent = Intent(context, PhotoPageViewActivity::class.java)
                var bundle = Bundle()
                bundle.putStringArrayList(
                    PhotoPageViewActivity.PHOTO_PAGE_VIEW_LIST,
                    list
                )
                intent.putExtras(bundle)
                // The extras carry the image list and the start page so the viewer opens on the
                // tapped image.
                intent.putExtra(PhotoPageViewActivity.PHOTO_PAGE_VIEW_ENTER_INDEX,index)
                context.startActivity(intent)
            }
            recyclerView.adapter = adapter
            // The strip itself shows every attachment, videos included; only the preview list
            // above filters them.
            adapter.setList(item.attachmentList)
            //  项目描述
            holder.setText(R.id.project_desc,item.descr)
            // 项目审核描述
            holder.setText(R.id.project_review,item.reviewComments)
            val view = holder.getView<View>(R.id.item_project)
            // 编辑
            view.setOnClickListener {
                println("编辑项目")
                // Editing passes the project as "paramsJson" and no "TYPE" extra, unlike the add
                // buttons, which send TYPE=ADD.
                val intents = Intent(context, AddProjectExperienceActivity::class.java)
                intents.putExtra("paramsJson", Gson().toJson(item))
                startActivity.launch(intents)
            }


            // 底部间距
            holder.getView<View>(R.id.line).visibility = if(holder.layoutPosition + 1 == projectList.size) View.GONE else View.VISIBLE
            println("项目 ${holder.layoutPosition}-${projectList.size}")
            // Spacing mirrors the skills list but with 16dp between rows: the row whose position
            // plus one equals projectList.size gets no margin and its divider is hidden.
            val params = holder.getView<View>(R.id.item_project).layoutParams as RecyclerView.LayoutParams
            if(holder.layoutPosition + 1 == projectList.size){
                params.bottomMargin = PixelUtil.dp2Px(0f).toInt()
            }else{
                params.bottomMargin = PixelUtil.dp2Px(16f).toInt()
            }
            holder.getView<View>(R.id.item_project).layoutParams = params

        }

    }

    /**
     * Each section has two entry buttons doing the same thing, one next to the list and one in the
     * empty state, and the data load starts here, once the adapters are attached.
     */
    override fun initView() {
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationTitle("技能名片")
            .setNavigationBack { finish() }

        // 岗位技能
        binding.postRecycleView.layoutManager =
            LinearLayoutManager(this)
        binding.postRecycleView.adapter = mPostSkillAdapter
        // 项目经历
        binding.projectRecycleView.layoutManager =
            LinearLayoutManager(this)
        binding.projectRecycleView.adapter = mAdapter

        // 加载数据
        loadData()
        // 添加岗位技能
        binding.activityPostAdd.setOnClickListener {
            // Launched without "paramsJson", so the skill editor opens empty for a new entry.
            startActivity.launch(Intent(this, com.xd.gxm.android.ui.my.PostSkillUpDateActivity::class.java))
        }
        binding.addPostSkill.setOnClickListener {
            startActivity.launch(Intent(this, com.xd.gxm.android.ui.my.PostSkillUpDateActivity::class.java))
        }
        // 项目经历
        binding.activityProjectAdd.setOnClickListener {
            val intents = Intent(this, com.xd.gxm.android.ui.my.AddProjectExperienceActivity::class.java)
            // TYPE=ADD tells the project editor to create a new project rather than edit one.
            intents.putExtra("TYPE","ADD")
            startActivity.launch(intents)
        }
        binding.addProject.setOnClickListener {
            val intents = Intent(this, com.xd.gxm.android.ui.my.AddProjectExperienceActivity::class.java)
            intents.putExtra("TYPE","ADD")
            startActivity.launch(intents)
        }

        // 自我评价编辑
        binding.onlineResumeAssessmentEdit.setOnClickListener {
            val intent = Intent(this, com.xd.gxm.android.ui.common.EditTextInputActivity::class.java)
            intent.putExtra("TITLE","自我评价")
            // The current text is passed as CONTENT so the input screen starts with it, along with
            // a title and an example shown as TIP.
            intent.putExtra("CONTENT", binding.selfValuation.text.toString())
            intent.putExtra("TIP","示例：诚实，稳重，勤奋，进取上进，拥有丰富的大中型企业管理经验，有较强的团队管理本事，良好…")
            startActivity.launch(intent)
        }
        binding.editSelfValuation.setOnClickListener {
            val intent = Intent(this, com.xd.gxm.android.ui.common.EditTextInputActivity::class.java)
            intent.putExtra("TITLE","自我评价")
            intent.putExtra("CONTENT", binding.selfValuation.text.toString())
            intent.putExtra("TIP","示例：诚实，稳重，勤奋，进取上进，拥有丰富的大中型企业管理经验，有较强的团队管理本事，良好…")
            startActivity.launch(intent)
        }

    }

    private fun loadData() {
        // The coroutine is tied to the activity lifecycle; hideLoading runs after both the success
        // and failure branches.
        lifecycleScope.launch {
            showLoading()
            val resultEntity =ResumeApiImpl.getResumeInfo()

            // Success is judged by comparing the response code string with the enum constant's
            // name.
            if (resultEntity.code == ResultCode.SUCCESS.name) {
                // When data is null on success, no view is changed and only the loading indicator
                // is hidden.
                resultEntity.data?.let {
                    println("获取简历详情$it")
                    // 项目经历
                    projectList = it.projectList!!
                    // 技能
                    resumeList = it.resumeList!!

                    // 岗位技能
                    if(resumeList.isNotEmpty()){
                        println("获取简历详情 职业技能")
                        binding.postRecycleBox.visibility = View.VISIBLE
                        binding.activityPostAdd.visibility = View.VISIBLE
                        binding.noData2.visibility = View.GONE
                        mPostSkillAdapter.setList(resumeList)
                    }else{
                        binding.noData2.visibility = View.VISIBLE
                        binding.activityPostAdd.visibility = View.GONE
                        binding.postRecycleBox.visibility = View.GONE
                    }
                    //  项目经历
                    if(projectList.size > 0){
                        println("获取简历详情 项目")
                        binding.projectRecycleBox.visibility =View.VISIBLE
                        binding.activityProjectAdd.visibility = View.VISIBLE
                        binding.noData3.visibility = View.GONE
                        // it.projectList is the same list just stored in projectList, so the
                        // adapter and the last-row check agree on the size.
                        mAdapter.setList(it.projectList)
                    }else{
                        binding.noData3.visibility = View.VISIBLE
                        binding.activityProjectAdd.visibility = View.GONE
                        binding.projectRecycleBox.visibility = View.GONE
                    }
                    // 自我评价
                    if( !it.selfValuation.isNullOrEmpty()){
                        binding.selfValuation.visibility = View.VISIBLE
                        binding.onlineResumeAssessmentEdit.visibility = View.VISIBLE //文字
                        binding.onlineResumeAssessmentEdit1.visibility = View.VISIBLE //编辑icon
                        binding.selfValuation.text = it.selfValuation
                        binding.noData1.visibility = View.GONE
                    }else{
                        binding.selfValuation.visibility = View.GONE
                        binding.onlineResumeAssessmentEdit.visibility = View.GONE //文字
                        binding.onlineResumeAssessmentEdit1.visibility = View.GONE //编辑icon
                        binding.noData1.visibility = View.VISIBLE
                    }
                }
            }else{
                // On any non-success code the server message is shown as a toast, and the lists
                // keep their earlier contents.
                ToastUtil.toastShortMessage(resultEntity.message)
            }
            hideLoading()
        }
    }
}
