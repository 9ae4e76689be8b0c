/*
 * Lets a circle be viewed, edited and dissolved. initData reads the circle id from the
 * "paramsJson" extra, and getInfo loads the circle's details into circleEntity and into the form.
 * Switch listeners, the industry picker and the description editor then write changes back into
 * circleEntity, and a picked image is uploaded with its returned address kept in avatarUrl. Saving
 * builds a CreateOrUpdateCircleRequestEntity from circleEntity, avatarUrl and the name field and
 * sends it through CircleApiImpl.updateCircle. Dissolving asks for confirmation first, then calls
 * CircleApiImpl.dissolveCircle and finishes with RESULT_OK.
 */
package com.xd.gxm.android.ui.circle

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleManageBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.login.SelectIndustryActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.response.CateTreeItem
import com.xd.gxm.api.response.CircleInfo
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.api.response.industryListItem
import com.xd.gxm.http.ResultCode
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleDetailManageActivity : BaseActivity<ActivityCircleManageBinding>() {

    private var circleId = 0L
    /**
     * Working copy of the circle, edited in place by the listeners and replaced as a whole by
     * getInfo; update reads its flags, money, description and industry list when saving.
     */
    var circleEntity: SearchCircleEntiry = SearchCircleEntiry()
    /**
     * Avatar address sent on save; it is filled from the loaded details or from an upload result,
     * and stays empty if neither happens.
     */
    var avatarUrl = ""

    /**
     * Scratch list that is rebuilt on every industry click, so it never carries tags over from an
     * earlier pick.
     */
    private val selectTagList: MutableList<SystemIndustryCateTreeItem> = arrayListOf()


    /**
     * One launcher serves both the industry picker and the description editor. The result is told
     * apart only by which extra it carries, "IndustryParamsJson" or "CONTENT", and a single
     * result could carry both.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                if (it.data?.hasExtra("IndustryParamsJson") == true) {
                    val item = Gson().fromJson(it.data!!.getStringExtra("IndustryParamsJson"), SystemIndustryCateTreeItem::class.java)
                    // The single-choice result replaces the whole list with one entry, so earlier
                    // industries are dropped rather than merged.
                    circleEntity.industryList.clear()
                    circleEntity.industryList.add(industryListItem(item.name, item.industryId))
                    refreshIndustry()
                }
                // The list form replaces the industries with every entry of params.list, in order;
                // if both extras came back, this block wins because it runs second.
                if (it.data?.hasExtra("IndustryListParamsJson") == true) {
                    val params = Gson().fromJson(
                        it.data!!.getStringExtra("IndustryListParamsJson"),
                        CateTreeItem::class.java
                    )
                    circleEntity.industryList.clear()
                    for (data in params.list) {
                        circleEntity.industryList.add(
                            industryListItem(
                                data.name,
                                data.industryId,
                            )
                        )
                    }
                    refreshIndustry()
                }
                if (it.data?.hasExtra("CONTENT") == true) {
                    // The string template turns a null extra into the text "null", so the empty
                    // branch runs only for a truly empty string.
                    val text = "${it.data!!.getStringExtra("CONTENT")}"
                    if (!TextUtils.isEmpty(text)) {
                        binding.circleDescribe.hint = ""
                        binding.circleDescribe.setText(text)
                    } else {
                        binding.circleDescribe.hint = "请输入圈子介绍"
                    }
                }
            }
        }

    val startGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                val selectList = PictureSelector.obtainSelectorList(it.data)
                if (!selectList.isNullOrEmpty()) {
                    // The tip is hidden as soon as a selection returns, before the upload has
                    // finished.
                    this@CircleDetailManageActivity.binding.addAvatarTip.visibility = View.GONE
                    // Only the first selected item is used; its cropped path is what gets
                    // uploaded.
                    val media = selectList[0]
                    uploadFile("${media?.cutPath}") { data ->
                        Glide.with(this@CircleDetailManageActivity.binding.circleAvatar)
                            .load(data)
                            .centerCrop()
                            .into(this@CircleDetailManageActivity.binding.circleAvatar)
                        // The returned address is stored as well as shown, so the next save sends
                        // the new avatar.
                        avatarUrl = data
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationTitle("圈子管理")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                // Back always reports RESULT_OK, whether or not anything was saved.
                this.setResult(RESULT_OK)
                this.finish()
            }
    }

    override fun initView() {
        binding.circleAvatar.setOnClickListener { //上传圈子头像
            checkFilePermission {
                this.addPicture(startGallery)
            }
        }
        binding.circleIndustry.setOnClickListener { //修改圈子行业
            // Rebuilt from circleEntity each time so the picker opens with the current industries
            // preselected.
            selectTagList.clear()
            for (data in circleEntity.industryList) {
                // Only the name and id are carried over from each industry; every other field is
                // zero or empty.
                val item = SystemIndustryCateTreeItem(
                    data.industryType, 0, 0, data.industryName, "", "", "", 0, 0, "", emptyList()
                )
                item.name = data.industryName
                item.industryId = data.industryType
                selectTagList.add(item)
            }

            val intent = Intent(this, SelectIndustryActivity::class.java)
            intent.putExtra("TAG", "SINGLE")
            // With no current industries the "selectTags" extra is left out entirely.
            if (selectTagList.isNotEmpty()) {
                intent.putExtra(
                    "selectTags",
                    Gson().toJson(CateTreeItem(selectTagList))
                )
            }
            startActivity.launch(intent)


        }
        binding.circleIntroduceLayout.setOnClickListener {
            var desc = binding.circleDescribe.text.toString()
            if (binding.circleDescribe.text.toString() == "请输入圈子名称 例：花果园装修圈子") {
                desc = ""
            }
            val intent = Intent(this, EditTextInputActivity::class.java)
            intent.putExtra("TITLE", "圈子介绍")
            // The current description is passed in so the editor starts from it; the edited text
            // returns through the shared launcher as "CONTENT".
            intent.putExtra("CONTENT", desc)
            intent.putExtra(
                "TIP",
                "示例：南明区建筑群，项目介绍、合作交流、行业前沿动态、工资准时发放，有需要的同行赶快加吧！"
            )
            startActivity.launch(intent)
        }

        binding.circleIsFree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                this.circleEntity.isFree = 0
            } else {
                this.circleEntity.isFree = 1
            }
            val b: Boolean = isChecked //是否收费
            binding.circleMoney.isEnabled = b //是否收费输入框启用禁用
            // Turning charging on refills the field from circleEntity.money, for example 50.0
            // shows "50.0"; turning it off clears the text, but circleEntity.money keeps its value
            // until save sets it to 0.0.
            if (isChecked) {
                binding.moneyContet.visibility = View.VISIBLE
                binding.circleMoney.setText("${this.circleEntity.money}")
            } else {
                binding.circleMoney.setText("")
                binding.moneyContet.visibility = View.GONE
            } //是否收费输入框
        }
        binding.circleAllowMemberPost.setOnCheckedChangeListener { buttonView, isChecked ->//是否允许成员发布
            if (isChecked) {
                this.circleEntity.allowMemberPost = 1
            } else {
                this.circleEntity.allowMemberPost = 0
            }

        }

        binding.circleAllowMemberAdd.setOnCheckedChangeListener { buttonView, isChecked ->//是否允许成员邀请
            if (isChecked) {
                this.circleEntity.allowMemberAdd = 1
            } else {
                this.circleEntity.allowMemberAdd = 0
            }

        }

        binding.circleSave.setOnClickListener {//保存
            // The money text is read only at save time: "12.5" gives 12.5, while an empty or
            // unparseable entry such as "abc" gives 0.0.
            if (binding.circleIsFree.isChecked) {
                val money = binding.circleMoney.text.toString().trim()
                if (TextUtils.isEmpty(money)) {
                    this.circleEntity.money = 0.0
                } else {
                    this.circleEntity.money = money.toDoubleOrNull() ?: 0.0
                }
            } else {
                // A free circle always saves with money 0.0, whatever the field held.
                this.circleEntity.money = 0.0
            }
            this.update()
        }

        binding.circleDismiss.setOnClickListener {//解散圈子
            // Dissolving only starts after the dialog is confirmed.
            val dialog = ConfirmDialog("确认解散圈子吗") {
                dissolveCircle()
            }
            dialog.show(supportFragmentManager)
        }


    }

    override fun initData() {
        // Without this extra nothing is loaded and the form keeps its defaults.
        if (intent.hasExtra("paramsJson")) {
            val json = intent.getStringExtra("paramsJson")
            // The JSON is read as a string and then converted, so a value such as "42" gives the
            // id 42; text that is not a number makes toLong throw.
            val circleId = Gson().fromJson<String>(json, this.toString().javaClass).toLong()
            this.circleId = circleId
            getInfo(circleId)
        }
    }

    /**
     * Redraws the industry tags from circleEntity.industryList; an empty list hides the tag view
     * and brings back the hint.
     */
    fun refreshIndustry() {
        val tags = ArrayList<String>()
        for (data in circleEntity.industryList) {
            tags.add("${data.industryName}")
        }
        val circleIndustryTags = binding.circleIndustryTags
        circleIndustryTags.setItemBackgroundResource(R.drawable.box_text_theme_stroke_1)
        circleIndustryTags.setTextColor(Color.parseColor("#2E73FF"))
        circleIndustryTags.setItemHeight(26.0f)
        circleIndustryTags.setPaddingHorizontal(10.0f)
        if (tags.isNotEmpty()) {
            circleIndustryTags.setTitleList(tags)
            circleIndustryTags.visibility = View.VISIBLE
            binding.circleIndustryName.hint = ""
        } else {
            circleIndustryTags.visibility = View.GONE
            binding.circleIndustryName.hint = "请选择期望行业"
        }
    }

    /**
     * 修改圈子
     */
    private fun update() {
        // The description is taken from the field at save time, so text typed or returned from the
        // editor is what gets sent.
        this.circleEntity.descr = binding.circleDescribe.text.toString()
        val entity = CreateOrUpdateCircleRequestEntity()
        entity.circleId = this.circleEntity.circleId
        // The name goes straight from the field into the request; circleEntity's own name is not
        // updated.
        entity.name = binding.circleName.text.toString()
        entity.isFree = this.circleEntity.isFree
        // The request carries a whole number, so the fraction is dropped: 12.9 is sent as 12.
        entity.money = this.circleEntity.money.toInt()
        entity.descr = this.circleEntity.descr
        // The request receives circleEntity's own industry list instance.
        entity.industryList = this.circleEntity.industryList
        entity.avatarUrl = this.circleEntity.descr
        entity.allowMemberPost = this.circleEntity.allowMemberPost
        entity.allowMemberAdd = this.circleEntity.allowMemberAdd
        // This value is the avatar that gets sent.
        entity.avatarUrl = avatarUrl
        // The loading indicator wraps the call, and both outcomes show the server's message; the
        // screen stays open after saving.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val result = CircleApiImpl.updateCircle(entity)
            hideLoading()
            // Success is detected by comparing the returned code with the enum constant's name.
            if (result.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(result.message)
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    /**
     * 解散圈子
     */
    fun dissolveCircle() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // Uses the id inside circleEntity, which getInfo fills from the loaded details.
            val result = CircleApiImpl.dissolveCircle(this@CircleDetailManageActivity.circleEntity.circleId)
            hideLoading()
            if (result.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(result.message)
                // The screen closes with RESULT_OK only when the server reports success; on
                // failure it stays open after the toast.
                this@CircleDetailManageActivity.setResult(RESULT_OK)
                this@CircleDetailManageActivity.finish()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }

    }

    /**
     * 获取圈子详情
     */
    private fun getInfo(circleId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val result = CircleApiImpl.circleDetail(circleId)
            println("圈子详情" + result + "id:" + circleId)
            if (result.code == ResultCode.SUCCESS.name) {
                val data = (result.data as CircleInfo)
                // This must run before the switches are set below, because their listeners read
                // and write circleEntity. Name, descr and qrCodeUrl are expected non-null, while
                // avatarUrl falls back to "" and money falls back to 0.0.
                this@CircleDetailManageActivity.circleEntity = SearchCircleEntiry(
                    data.circleId, data.avatarUrl ?: "", data.name!!,
                    data.industryList, data.descr!!, data.isFree,
                    data.money ?: 0.0, data.allowMemberAdd,
                    data.allowMemberPost, Location(), data.qrCodeUrl!!
                    , data.circleMemberCount, data.circleMemberList,
                    "", "", "", 0
                )
                Glide.with(this@CircleDetailManageActivity.binding.circleAvatar)
                    .load(data.avatarUrl)
                    .centerCrop()
                    .into(this@CircleDetailManageActivity.binding.circleAvatar)

                binding.circleName.setText(data.name)//圈子名字
                binding.circleAllowMemberAdd.isChecked = data.allowMemberAdd != 0//允许成员添加
                binding.circleAllowMemberPost.isChecked = data.allowMemberPost != 0//允许成员发布
                // Setting isChecked fires the charging listener whenever the state changes, which
                // writes isFree back and toggles the money field using the money just loaded.
                binding.circleIsFree.isChecked = data.isFree == 0
                binding.circleMoney.isEnabled = data.isFree == 0//收费

                binding.circleDescribe.setText(data.descr!!) //圈子介绍
                //圈子行业
                val tags = ArrayList<String>()
                // These are the same steps as refreshIndustry, applied to the freshly loaded
                // industry list.
                for (industryListItem in data.industryList) {
                    tags.add("${industryListItem.industryName}")
                }
                binding.circleIndustryTags.setItemBackgroundResource(R.drawable.box_text_theme_stroke_1)
                binding.circleIndustryTags.setTextColor(Color.parseColor("#2E73FF"))
                binding.circleIndustryTags.setItemHeight(26.0f)
                binding.circleIndustryTags.setPaddingHorizontal(10.0f)
                if (data.industryList.isNotEmpty()) {
                    binding.circleIndustryTags.setTitleList(tags)
                    binding.circleIndustryTags.visibility = View.VISIBLE
                    binding.circleIndustryName.hint = ""
                } else {
                    binding.circleIndustryTags.visibility = View.GONE
                    binding.circleIndustryName.hint = "请选择期望行业"
                }

                // With no avatar, avatarUrl keeps its earlier value, empty on first load, and the
                // add tip is shown.
                if (data.avatarUrl != null) { //圈子头像
                    this@CircleDetailManageActivity.avatarUrl = "${data.avatarUrl}"
                    Glide.with(this@CircleDetailManageActivity.binding.circleAvatar)
                        .load(this@CircleDetailManageActivity.avatarUrl)
                        .centerCrop()
                        .into(this@CircleDetailManageActivity.binding.circleAvatar)

                    binding.addAvatarTip.visibility = View.GONE
                } else {
                    binding.addAvatarTip.visibility = View.VISIBLE
                }

                // Only isFree == 1 counts as free; any other value, such as 0, shows the money
                // area with text like "30.0".
                if (data.isFree == 1) { //不收费
                    binding.circleMoney.setText("")
                    binding.moneyContet.visibility = View.GONE
                } else { //收费
                    binding.moneyContet.visibility = View.VISIBLE
                    binding.circleMoney.setText("${data.money}")
                }
            } else {
                println("圈子详情错误" + result.message)
                ToastUtil.toastShortMessage(result.message)
            }
            // Loading is hidden after either branch, so a failed request also clears the
            // indicator.
            hideLoading()
        }
    }


}
