/*
 * First step of a circle-creation form: it collects an avatar, an industry, a name, an
 * introduction and an optional fee, then validates them and hands the result on. The avatar and
 * introduction are edited in other screens. Their results come back through two launchers that
 * write into the shared circleEntity and into industryList, and the views are then redrawn. The
 * secondary constructor must supply circleEntity and callback before initView runs, because both
 * are lateinit. check() runs last: it copies the views into the entity, and only if every rule
 * passes does it call callback.
 */
package com.xd.gxm.android.ui.circle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentAddCircleOneBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.login.SelectIndustryActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity
import com.xd.gxm.api.response.CateTreeItem
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.api.response.industryListItem

class AddCircleOneFragment() : BaseFragment<FragmentAddCircleOneBinding>() {
    /**
     * The same object the caller passed in; this fragment writes avatarUrl, industry, name,
     * description and fee into it, then returns it through callback.
     */
    private lateinit var circleEntity: CreateOrUpdateCircleRequestEntity
    private lateinit var callback: (Int, CreateOrUpdateCircleRequestEntity) -> Unit
    // The system makes a step again through the no-arg constructor after a rotation; AddCircleActivity drops it.
    constructor(circleEntity: CreateOrUpdateCircleRequestEntity, callback: (Int, CreateOrUpdateCircleRequestEntity) -> Unit) : this() {
        this.circleEntity = circleEntity
        this.callback = callback
    }
    private var industryId: Int = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddCircleOneBinding {
        return FragmentAddCircleOneBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initView() {
        // The chosen image comes back through startGallery, which uploads it and stores its URL.
        binding.avatar.setOnClickListener {
            checkFilePermission {
                addPicture(startGallery)
            }
        }
        // The tip is hidden when the entity already has an avatar URL, for example when an
        // existing circle is being edited.
        binding.addAvatarTip.setVisibility(if (TextUtils.isEmpty(circleEntity.avatarUrl)) View.VISIBLE else View.GONE)
        binding.fragmentCircleNextStep.setOnClickListener {
            check()
        }
        binding.circleIndustry.setOnClickListener {
            // selectTagList is rebuilt from industryList on every click, so the picker opens with
            // the current choice. Each industryType fills both id fields and each industryName
            // fills name.
            selectTagList.clear()
            industryList.forEach { tag ->
                selectTagList.add(SystemIndustryCateTreeItem(tag.industryType,
                    0,0,tag.industryName,"","","",0,0,"", emptyList()).apply {
                        this.name = tag.industryName
                        this.industryId = tag.industryType
                    })
            }
            val intent = Intent(requireContext(), SelectIndustryActivity::class.java)
            intent.putExtra("TAG","SINGLE")
            // The preselection extra is sent only when something is already chosen, so on the
            // first pick the intent carries just the SINGLE mode.
            if(selectTagList.isNotEmpty())
                intent.putExtra("selectTags", Gson().toJson(CateTreeItem(selectTagList)))
            startActivity.launch(intent)
        }

        // The edited text returns through startActivity's CONTENT branch.
        binding.circleIntroduceLayout.setOnClickListener {
            val content = if (binding.circleIntroduce.text.isNullOrEmpty()) "" else binding.circleIntroduce.text.toString()
            val intent = Intent(requireContext(), EditTextInputActivity::class.java)
            intent.putExtra("TITLE" , "圈子介绍")
            // The placeholder text is not passed on as content
            intent.putExtra("CONTENT",if("${binding.circleIntroduce.text}" == "请输入圈子名称 例：花果园装修圈子") "" else content)
            intent.putExtra("TIP","示例：南明区建筑群，项目介绍、合作交流、行业前沿动态、工资准时发放，有需要的同行赶快加吧！")
            startActivity.launch(intent)
        }
        // The fee field is usable only while circleFree is checked, which check() reads as paid.
        // This block sets the starting state, and the listener below repeats it on every toggle,
        // clearing any typed amount when the switch is turned off.
        binding.circleMoney.setEnabled(binding.circleFree.isChecked)
        if(!binding.circleFree.isChecked) {
            binding.circleMoney.setText("")
            binding.moneyContet.setVisibility(View.GONE)
        }else {
            binding.moneyContet.setVisibility(View.VISIBLE)
        }
        binding.circleFree.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.circleMoney.setEnabled(isChecked)
            if(!isChecked) {
                binding.circleMoney.setText("")
                binding.moneyContet.setVisibility(View.GONE)
            }else {
                binding.moneyContet.setVisibility(View.VISIBLE)
            }
        }
        binding.circleMoney.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.circleMoney.apply {
                    // Returning on empty text keeps toInt from running on an empty string.
                    if(TextUtils.isEmpty(binding.circleMoney.text.toString())) return
                    // Amounts above 10000 are capped. Typing 12000 shows a toast and replaces the
                    // text with 10000; that setText fires onTextChanged again, but 10000 is not
                    // above 10000, so it stops there.
                    if(binding.circleMoney.text.toString().toInt()>10000) {
                        ToastUtil.toastShortMessage("收费金额不得大于10000")
                        setText("10000")
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The tags are redrawn each time the fragment resumes, including after returning from the
        // industry picker.
        refreshIndustry()
    }

    /**
     * The industries chosen so far. Only the startActivity launcher replaces this list, and
     * check() copies it into the entity.
     */
    private val industryList = arrayListOf<industryListItem>()
    private val selectTagList = arrayListOf<SystemIndustryCateTreeItem>()
    private fun check(){
        // All fields are copied into circleEntity before any validation, so a failed attempt still
        // leaves the entity holding the current input.
        circleEntity.industryList = industryList
        circleEntity.name = "${binding.circleName.text}"
        circleEntity.descr = "${binding.circleIntroduce.text}"
        // 1 when the paid switch is off
        circleEntity.isFree = if(!binding.circleFree.isChecked) 1 else 0
        // An empty fee field becomes 0, whether the circle is free or paid.
        circleEntity.money = if(TextUtils.isEmpty(binding.circleMoney.text.toString()))
            0
        else
            binding.circleMoney.text.toString().toInt()
        // Rules are checked in order: avatar, industry, a name of at least two characters,
        // introduction, then a fee when paid. The first failure shows one toast and stops.
        if(TextUtils.isEmpty(circleEntity.avatarUrl)) {
            ToastUtil.toastShortMessage("请选择圈子头像")
            return
        }
        if(industryList.size==0) {
            ToastUtil.toastShortMessage("请选择所属行业")
            return
        }
        if(TextUtils.isEmpty(circleEntity.name)) {
            ToastUtil.toastShortMessage("请输入圈子名称")
            return
        }
        if(circleEntity.name!!.length < 2) {
            ToastUtil.toastShortMessage("请输入圈子名称最少两个字")
            return
        }
        if(TextUtils.isEmpty(circleEntity.descr)) {
            ToastUtil.toastShortMessage("请输入圈子介绍")
            return
        }
        // isFree == 0 means the paid switch is on, so only then is a fee required.
        if(circleEntity.isFree == 0) {
            if(TextUtils.isEmpty(binding.circleMoney.text.toString())) {
                ToastUtil.toastShortMessage("请输入收费金额")
                return
            }
        }
        // Reached only when every rule above has passed; the callback receives 1 and the filled
        // entity.
        callback(1,circleEntity)
    }
    fun refreshIndustry() {
        // Tag styling is reapplied on each call. With no industries the tag view is hidden and the
        // hint comes back; otherwise the hint is cleared so it does not show behind the tags.
        val tagList = arrayListOf<String>()
        industryList.forEach { tag ->
            tagList.add("${tag.industryName}")
        }
        binding.circleIndustryTags.apply {
            this.setItemBackgroundResource(R.drawable.box_text_theme_stroke_1)
            this.setTextColor(Color.parseColor("#2E73FF"))
            this.setItemHeight(26f)
            this.setPaddingHorizontal(10f)
            if(tagList.isNotEmpty()){
                this.setTitleList(tagList)
                this.visibility = View.VISIBLE
                binding.circleIndustryName.setHint("")
            }
            else {
                this.visibility = View.GONE
                binding.circleIndustryName.setHint("请选择期望行业")
            }
        }
    }

    /**
     * One launcher serves both the industry picker and the introduction editor. It tells the two
     * apart by which extra the returned intent holds, and it ignores cancelled results and results
     * with no data.
     */
    private val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            run {
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // A single pick replaces the whole list with one item, keeping its name and
                    // industryId as industryType.
                    if (result.data?.hasExtra("IndustryParamsJson") == true) {
                        val item = Gson().fromJson(result.data?.getStringExtra("IndustryParamsJson"), SystemIndustryCateTreeItem::class.java)
                        industryList.clear()
                        industryList.add(industryListItem(item.name, industryType = item.industryId))
                        refreshIndustry()
                    }
                    // A multi-pick result also replaces the list, adding one entry per returned
                    // item in the order given.
                    if (result.data?.hasExtra("IndustryListParamsJson") == true) {
                        val gsonSelect = Gson().fromJson(
                            result.data?.getStringExtra("IndustryListParamsJson"),
                            CateTreeItem::class.java
                        )
                        industryList.clear()
                        gsonSelect.list.forEach { item ->
                            industryList.add(industryListItem(item.name, industryType = item.industryId))
                        }
                        refreshIndustry()
                    }
                    if (result.data?.hasExtra("CONTENT") == true) {
                        val content =
                            if ("${result.data!!.getStringExtra("CONTENT")}".isNullOrEmpty()) {
                                ""
                            } else {
                                "${result.data!!.getStringExtra("CONTENT")}"
                            }
                        // Empty returned text restores the introduction hint and leaves the
                        // current text as it is.
                        if (!TextUtils.isEmpty(content)) {
                            binding.circleIntroduce.setHint("")
                            binding.circleIntroduce.text = content
                        }else
                            binding.circleIntroduce.setHint("请输入圈子介绍")
                    }
                }
            }
        }
    /**
     * Only the first selected media item is used, through its cropped path.
     */
    internal val startGallery: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            run {
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    var selectList: ArrayList<LocalMedia>? =
                        PictureSelector.obtainSelectorList(result.data)
                    if(!selectList.isNullOrEmpty()) {
                        // The tip is hidden as soon as an image is picked, before the upload
                        // finishes.
                        binding.addAvatarTip.setVisibility(View.GONE)
                        val file = selectList[0]
                        // The avatar view and avatarUrl change only once the upload yields a URL,
                        // so check() still rejects the form until then.
                        uploadFile("${file?.cutPath}") { url ->
                            Glide.with(binding.avatar).load(url).centerCrop().into(binding.avatar)
                            circleEntity.avatarUrl = url
                        }
                    }
                }
            }
        }
}
