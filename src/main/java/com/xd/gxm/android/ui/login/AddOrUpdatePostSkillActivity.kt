/*
 * Lets the user pick a post category and up to five skill tags. The "TAG" extra selects one of
 * three modes: ADD opens the post picker straight away, EDIT reads an existing
 * AddOrUpdatePostSkillRequestEntiry from "paramsJson", and GET reads a Resume from "paramsJson"
 * and hands it back instead of calling the server. Choosing a post fills requetEntity and triggers
 * loadTagList, which fills the unselected list. Tags chosen from that list or entered in a dialog
 * go through addLabel into selectLabelList, and removeLabel takes them out again. loadTagList,
 * save and delete all read requetEntity, so a post must be set before any of them runs.
 */
package com.xd.gxm.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.PostCate
import com.xd.gxm.android.databinding.ActivityProfessionLabelBinding
import com.xd.gxm.android.ui.dialog.AddLabelDialog
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.AddOrUpdatePostSkillRequestEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

//注册填写职位和技能
//修改和新增
class AddOrUpdatePostSkillActivity : BaseActivity<ActivityProfessionLabelBinding>() {
    /**
     * Starts empty. In GET mode the save handler copies the post into the resume only when
     * cateName is non-empty, which happens only after a post is picked on this page.
     */
    private var postCate: PostCate = PostCate()
    /**
     * Set in one of three places: the picker result, EDIT parameters, or a GET resume that already
     * has a post name. Its resumeId is kept when a new post is picked, so an edited record keeps
     * its id.
     */
    private lateinit var requetEntity: AddOrUpdatePostSkillRequestEntiry

    //职位选择结果启动器
    private val startActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.apply {
                    if (hasExtra("paramsJson")) {
                        val gson = Gson()
                        // The picker returns the chosen PostCate as JSON under "paramsJson", the
                        // same key this page uses for its own input.
                        postCate = gson.fromJson(
                            result.data!!.getStringExtra("paramsJson"),
                            PostCate::class.java
                        )
                        //职位名称
                        binding.postName.text = postCate.cateName
                        // Picking a post rebuilds the request with the existing id (or 0) and an empty tag string.
                        // The tag string is only filled from the selected list in save().
                        requetEntity = AddOrUpdatePostSkillRequestEntiry(
                            if (::requetEntity.isInitialized) requetEntity.resumeId else 0,
                            postCate.cateId,
                            postCate.cateName,
                            "",
                        )
                        //职位选择结束后加载标签列表
                        loadTagList()
                    }
                }
            }
            //取消选择职位时关闭页面
            if (result.resultCode == RESULT_CANCELED && !::requetEntity.isInitialized) {
                // A cancelled return from the post picker closes this page only when no post
                // has been set yet.
                finish()
            }
        }

    //已选中的标签
    private var selectLabelList: ArrayList<String> = ArrayList()

    //已选中的标签列表
    private val mSelectAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_profession_label_selected) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.profession).text = item
                val view = holder.getView<View>(R.id.remove)
                view.setOnClickListener {
                    // Reads layoutPosition when the view is tapped, not when the row is bound, so
                    // the index matches the list after earlier removals.
                    removeLabel(holder.layoutPosition)
                }
            }
        }

    //未选中的标签列表
    private val mUnSelectAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_profession_label) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.profession).text = item
                val view = holder.getView<TextView>(R.id.profession)
                view.setOnClickListener {
                    // The tapped tag stays in the unselected list. Tapping it again is absorbed by
                    // the duplicate filter in addLabel.
                    addLabel(item)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData sets a title for each mode.
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationTitle("新增").setNavigationBack { finish() }
    }

    override fun initView() {
        binding.recyclerView1.layoutManager = getFlexboxLayoutManager()
        binding.recyclerView1.adapter = mSelectAdapter
        // Binds the initial empty list. initData may later replace selectLabelList with a new list
        // and calls setList again for that reason.
        mSelectAdapter.setList(selectLabelList)
        binding.recyclerView2.layoutManager = getFlexboxLayoutManager()
        binding.recyclerView2.adapter = mUnSelectAdapter

        //添加职位标签
        binding.activityProfessionLabelAdd.setOnClickListener {
            //弹出自定义标签弹框
            val dialog = AddLabelDialog(callback = {
                addLabel(it)
            })
            // Custom labels go through addLabel, so the five-tag limit and the duplicate filter
            // apply to them too.
            dialog.show(supportFragmentManager)
        }

        //跳转职位选择页
        binding.postName.setOnClickListener {
            val intent = Intent(this@AddOrUpdatePostSkillActivity, SelectPostSkillActivity::class.java)
            // The chosen post comes back through the startActivity launcher above.
            startActivity.launch(intent)
        }

        //保存
        binding.activityProfessionLabelSave.setOnClickListener {
            // GET mode sends nothing to the server. It reads the original resume again from the
            // extras, applies the post and tags chosen here, and returns the resume under the same
            // key.
            if (intent.getStringExtra("TAG")=="GET"){
                val resume = Gson().fromJson(intent.getStringExtra("paramsJson"), Resume::class.java)
                if (!TextUtils.isEmpty(postCate.cateName)){
                    resume.postCate = postCate.cateId
                    resume.postCateName = postCate.cateName
                }
                // For example, ["A","B"] becomes "A,B", and an empty selection becomes "".
                resume.skillTag = listToString(selectLabelList)!!
                val paramsJson: String = Gson().toJson(resume)
                // Reuses the launching intent as the result, so its other extras, such as "TAG",
                // are returned as well.
                intent.putExtra("paramsJson", paramsJson)
                setResult(RESULT_OK, intent)
                finish()
            }else{
                save()
            }

        }

        //删除按钮
        binding.activityProfessionLabelDelete.setOnClickListener {
            val dialog = ConfirmDialog(callback = {
                lifecycleScope.launch {
                    // Uses the id held in requetEntity, so a post must be set before this runs.
                    val it = ResumeApiImpl.deleteIntention(requetEntity.resumeId)
                    if (it.code == ResultCode.SUCCESS.name) {
                        setResult(RESULT_OK, Intent())
                        finish()
                    } else {
                        ToastUtil.toastShortMessage(it.message)
                    }
                }
            })
            dialog.show(supportFragmentManager)
        }
    }

    override fun initData() {
        // With no "TAG" extra, no data is loaded and the picker does not open.
        if (intent.hasExtra("TAG")){
            //以新增方式启动的页面
            if (intent.getStringExtra("TAG")=="ADD"){
                binding.navigationView.setNavigationTitle("新增职位技能")
                //启动职位选择页面
                val intent = Intent(this@AddOrUpdatePostSkillActivity, SelectPostSkillActivity::class.java)
                startActivity.launch(intent)
                //删除按钮隐藏
                binding.activityProfessionLabelDelete.visibility = View.GONE
            }
            //以修改方式启动的页面
            if (intent.getStringExtra("TAG")=="EDIT"){
                binding.navigationView.setNavigationTitle("修改职位技能")
                val gson = Gson()
                // The parsed entity provides resumeId, post and tags for the later save and delete
                // calls.
                requetEntity = gson.fromJson(
                    intent.getStringExtra("paramsJson"),
                    AddOrUpdatePostSkillRequestEntiry::class.java
                )
                //标签列表
                val tagList = requetEntity.skillTag?.split(",")
                //当前职位
                binding.postName.text = requetEntity.postCateName
                //选中标签列表
                selectLabelList = ArrayList(tagList!!)
                // The tag string is split on commas, so "A,B" becomes the two selected tags A and
                // B.
                mSelectAdapter.setList(selectLabelList)
                //加载非选中标签列表
                loadTagList()
            }
            //以数据回传方式启动的页面
            if (intent.getStringExtra("TAG")=="GET"){
                System.out.println("技能选择 GET")
                //删除按钮隐藏
                binding.activityProfessionLabelDelete.visibility = View.GONE
                binding.navigationView.setNavigationTitle("新增职位技能")
                val resume = Gson().fromJson(intent.getStringExtra("paramsJson"), Resume::class.java)
                //已选中的标签列表
                if (!TextUtils.isEmpty(resume.skillTag)){
                    //标签列表
                    val tagList = resume.skillTag!!.split(",")
                    // For example, "Java,Go" becomes [Java, Go]. An empty skillTag leaves the list
                    // empty.
                    selectLabelList = ArrayList(tagList)
                }
                //如果没有选中职位，跳转到职位选择页面
                if (TextUtils.isEmpty(resume.postCateName)){
                    val intent = Intent(this@AddOrUpdatePostSkillActivity, SelectPostSkillActivity::class.java)
                    // requetEntity stays unset until the picker returns. If the user cancels
                    // there, the page closes.
                    startActivity.launch(intent)
                }else{
                    // When a post name is present, the post id is expected too, because the !!
                    // throws on null.
                    requetEntity = AddOrUpdatePostSkillRequestEntiry(
                        resume.resumeId,
                        resume.postCate!!,
                        resume.postCateName,
                        resume.skillTag
                    )
                    //加载非选中标签列表
                    loadTagList()
                    //职位不为空时展示职位名
                    binding.postName.text = resume.postCateName
                }
                // Runs in both branches, so tags from the resume are shown even while the picker
                // is open.
                mSelectAdapter.setList(selectLabelList)
            }
        }
    }

    //加载标签（特点）列表
    private fun loadTagList() {
        lifecycleScope.launch {
            // Tags are requested for requetEntity.postCate, so this must run after each change to
            // requetEntity.
            val it = CommonApiImpl.getSkillTagByPostCateId(requetEntity.postCate)
            if (it.code == ResultCode.SUCCESS.name) {
                // Replaces the whole unselected list. Tags that are already selected still appear
                // in it.
                mUnSelectAdapter.setList(it.data)
            } else {
                ToastUtil.toastShortMessage(it.message)
            }
        }
    }

    //保存
    private fun save() {
        lifecycleScope.launch {
            showLoading()
            // The tags are joined just before sending because a new post pick resets skillTag to
            // "".
            requetEntity.skillTag = listToString(selectLabelList)
            // The same call handles adding and updating. A post picked when no entity exists yet
            // sends resumeId 0.
            val it = AccountApiImpl.registerFillPostOrSkills(requetEntity)
            hideLoading()
            if (it.code == ResultCode.SUCCESS.name) {
                val intent = Intent()
                setResult(RESULT_OK,intent)
                finish()
            } else {
                ToastUtil.toastShortMessage(it.message)
            }
        }
    }


    //给选中的岗位技能列表添加一个新的项（不经过网络请求，直接拿输入的标签文字）
    private fun addLabel(label: String){
        //岗位技能标签最多5个
        if (selectLabelList.size>=5)return
        // The size check happens before adding, so the list never exceeds five. At five, even a
        // duplicate returns early. At four, a duplicate is added and then removed, which leaves
        // four.
        selectLabelList.add(label)
        //先去重，再写回列表
        val labelSet = selectLabelList.toSet()
        val tempList = labelSet.toList()
        // Clearing and refilling keeps selectLabelList as the same object instead of assigning a
        // new list.
        selectLabelList.clear()
        for (s in tempList) {
            selectLabelList.add(s)
        }
        mSelectAdapter.setList(selectLabelList)
    }
    //移除选中的岗位技能标签
    private fun removeLabel(index: Int){
        // Positions at or beyond the current size are ignored.
        if (selectLabelList.size>index){
            selectLabelList.removeAt(index)
            mSelectAdapter.setList(selectLabelList)
        }
    }

    //标签列表的流式布局管理器
    private fun getFlexboxLayoutManager(): FlexboxLayoutManager {
        // Tags run left to right and wrap onto new rows. Each row starts at the left and its items
        // are centred vertically.
        return FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.FLEX_START
        }
    }

    //标签列表转换成逗号分隔的字符串
    private fun listToString(list: ArrayList<String>?): String? {
        // Joins the items with commas and adds no comma after the last one. A null or empty list
        // gives "", so a null is never returned.
        val builder = StringBuilder()
        if (null != list && list.size > 0) {
            for (i in list.indices) {
                if (i < list.size - 1) {
                    builder.append(list[i] + ",")
                } else { //最后一条不加逗号
                    builder.append(list[i])
                }
            }
        }
        return builder.toString()
    }

}
