/*
 * Shows and edits a company's basic profile (logo, names, address, organization type, industry,
 * financing stage and staff scale) and saves it through the company API. When the launching intent
 * carries an id, getConfigData loads the option lists and then calls getInfo, which fills the
 * screen from the server. Pickers, dialogs and child activities write their choices into
 * createCompanyData or into the views. The save button validates with checkUI, copies the two
 * typed name fields into createCompanyData and sends it.
 */
package com.xd.gxm.android.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.CompanyBasicInfoBinding
import com.xd.gxm.android.ui.common.SearchActivity
import com.xd.gxm.android.ui.dialog.SelectCityDialog
import com.xd.gxm.android.ui.dialog.SelectDialog
import com.xd.gxm.android.ui.dialog.SelectOrganizationDialog
import com.xd.gxm.android.ui.login.SelectIndustryActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.CompanyLogoUrl
import com.xd.gxm.api.response.ConfigListItem
import com.xd.gxm.api.response.SaveCompanyBaseInfoParams
import com.xd.gxm.api.response.SearchTycCompanyListItem
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class BasicInfo : BaseActivity<CompanyBasicInfoBinding>() {
    /**
     * Set only from the launching intent's id; it stays 0 when no id is passed, and then nothing
     * is loaded.
     */
    private var companyId = 0
    /**
     * The request body sent on save. It is internal so the callback objects built with this can
     * reach it, and getInfo replaces it wholesale with the server copy.
     */
    internal var createCompanyData = SaveCompanyBaseInfoParams()
    /**
     * Empty until getConfigData succeeds, so a dialog opened before that gets an empty list. Its
     * codes are matched against the saved financing stage in getInfo.
     */
    private var theFinancingStage: MutableList<ConfigListItem> = ArrayList()
    /**
     * Rebuilt from the config scale entries with each value turned into a string code, so it can
     * be compared with data.scale.toString().
     */
    private var industryPlatformScale: MutableList<ConfigListItem> = ArrayList()

    private val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            // Reads the industry chosen in SelectIndustryActivity as JSON. It stores the id and
            // name for saving and shows the name in the companyIntroduction field.
            if (it.data != null && it.data!!.hasExtra("IndustryParamsJson")) {
                val gson = Gson()
                val selectIndustryJson = it.data!!.getStringExtra("IndustryParamsJson")
                val selectIndustryItems = gson.fromJson(selectIndustryJson, SystemIndustryCateTreeItem::class.java)
                createCompanyData.industryType = selectIndustryItems.industryId!!
                createCompanyData.industryName = selectIndustryItems.name!!
                binding.companyIntroduction.setText(selectIndustryItems.name)
            }
        }
    }

    internal val startGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            val selectImageList = PictureSelector.obtainSelectorList(it.data)
            if (selectImageList != null && selectImageList.isNotEmpty()) {
                binding.addAvatarTip.visibility = View.GONE
                // Only the first selected item is used. Its cropped path is handed to uploadFile
                // together with a callback bound to this activity.
                val media: LocalMedia? = selectImageList[0]
                uploadFile(media?.cutPath.toString(), startGalleryUploaded(this))
            }
        }
    }

    private val startSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            if (it.data!!.hasExtra("company")) {
                val gson = Gson()
                val companyJson = it.data!!.getStringExtra("company")
                val company: SearchTycCompanyListItem = gson.fromJson(companyJson, SearchTycCompanyListItem::class.java)
                // Only the view text changes here. The name reaches createCompanyData when the
                // save button copies it from this field.
                binding.companyName.setText(company.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("基本信息")
            .setNavigationBackgroundResource(com.xd.gxm.android.R.color.transparent)
            .setNavigationBack {
                // The back button reports RESULT_OK even without saving, so the caller cannot tell
                // a save from a plain exit.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setNavigationRightItem(
                "保存",
                com.xd.gxm.android.R.color.white,
                com.xd.gxm.android.R.drawable.button_theme_r4
            ) {
                val checkText = checkUI()
                // checkUI returns an empty string when every field is filled, so an empty result
                // means the data may be sent.
                if (TextUtils.isEmpty(checkText)) {
                    // The short name and full name are the only values taken from the views at
                    // save time, because no picker writes them into createCompanyData.
                    createCompanyData.shortName = binding.companySimpleName.text.toString().trim()
                    createCompanyData.name = binding.companyName.text.toString().trim()
                    saveBaseInfo()
                } else {
                    ToastUtil.toastShortMessage(checkText)
                }
            }
    }

    override fun initView() {
        if (intent.hasExtra("companyJson")) {
            val companyJson = intent.getStringExtra("companyJson")
            val gson = Gson()
            // Gson parses the extra into a String, since toString().javaClass is String's class. A
            // JSON string or number such as 12 becomes "12", and toInt then gives 12. A
            // non-numeric id throws NumberFormatException.
            val id = gson.fromJson(companyJson, toString().javaClass)
            println("获取公司id,$id")
            companyId = id.toInt()
            // getInfo later overwrites createCompanyData, so this id holds only until the server
            // copy arrives.
            createCompanyData.companyId = companyId
            getConfigData()
        }
        binding.companyAvatar.setOnClickListener({
            checkFilePermission(avatarPermissionCallback(this))
        })

        binding.companyOrganization.setOnClickListener {
            val dialog = SelectOrganizationDialog(
                binding.companyOrganization.text.toString(),
                organizationSelectedCallback(this)
            )
            dialog.show(supportFragmentManager)
        }
        binding.companyAddress.setOnClickListener {
            // The dialog is given the current province and city names as its starting selection.
            val dialog = SelectCityDialog(
                "公司地址",
                arrayOf(
                    createCompanyData.area1Name,
                    createCompanyData.area2Name
                ),
                addressSelectedCallback(this)
            )
            dialog.show(supportFragmentManager)
        }
        binding.companyName.addTextChangedListener(companyNameTextWatcher())

        binding.companyName.setOnClickListener {
            val intent = Intent(
                this,
                SearchActivity::class.java
            )
            intent.putExtra("Title", "搜索公司")
            startSearch.launch(intent)
        }
        binding.companyIntroduction.setOnClickListener {
            val intent = Intent(
                this,
                SelectIndustryActivity::class.java
            )
            intent.putExtra("TAG", "SINGLE")
            startActivity.launch(intent)
        }
        binding.financSacle.setOnClickListener {
            val dialog = SelectDialog(
                "融资阶段",
                theFinancingStage,
                financingStageSelectedCallback(this)
            )
            dialog.show(supportFragmentManager)
        }
        binding.scale.setOnClickListener {
            val dialog = SelectDialog(
                "人员规模",
                industryPlatformScale,
                scaleSelectedCallback(this)
            )
            dialog.show(supportFragmentManager)
        }
    }

    private fun checkUI(): String {
        // Only the logo is checked in the data object. The other checks read the visible text, and
        // the first empty field in this order decides the message.
        return if (TextUtils.isEmpty(createCompanyData.logoUrl)) {
            ("请上传企业头像")
        } else if (TextUtils.isEmpty(binding.companySimpleName.text.toString().trim())) {
            ("请输入公司简称")
        } else if (TextUtils.isEmpty(binding.companyName.text.toString().trim())) {
            ("请选择公司名称")
        } else if (TextUtils.isEmpty(binding.companyAddress.text.toString().trim())) {
            ("请选择公司地址")
        } else if (TextUtils.isEmpty(binding.companyOrganization.text.toString().trim())) {
            ("请选择企业类型")
        } else if (TextUtils.isEmpty(binding.companyIntroduction.text.toString().trim())) {
            ("请选择所在行业")
        } else if (TextUtils.isEmpty(binding.financSacle.text.toString().trim())) {
            ("请选择融资阶段")
        } else if (TextUtils.isEmpty(binding.scale.text.toString().trim())) {
            ("请选择人员规模")
        } else {
            ""
        }
    }

    /**
     * 获取配置数据
     */
    private fun getConfigData() {
        lifecycleScope.launch {
            showLoading()
            val res = CommonApiImpl.getConfig()
            println("获取初始化数据,$res")
            // Success is decided by comparing the response code string with the enum constant's
            // name.
            if (ResultCode.SUCCESS.name == res.code) {
                val data = res.data
                theFinancingStage = data?.theFinancingStage!!
                val scaleList = ArrayList<ConfigListItem>()
                // Each scale entry is copied with its value as a string code and its label as the
                // name. For example, value 2 becomes code "2".
                for (item in data.industryPlatformScale) {
                    scaleList.add(ConfigListItem(item.value.toString(), item.label))
                }
                industryPlatformScale = scaleList
                // getInfo runs only after both lists are set, so it can map stored codes back to
                // labels. The loading indicator shown above stays up until getInfo hides it.
                getInfo()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(res.message)
            }
        }
    }

    /**
     * 获取基本信息
     */
    private fun getInfo() {
        lifecycleScope.launch {
            val res = CompanyApiImpl.getCompanyBasicInfo(companyId)
            println("获取数据基本信息$res")
            if (ResultCode.SUCCESS.name == res.code) {
                val data = res.data as SaveCompanyBaseInfoParams
                println("获取数据$data")
                //回显数据
                createCompanyData = data!!
                // The logo is loaded only when a URL is present. With no URL, the add-avatar tip
                // stays visible.
                if (data.logoUrl!= "" && data.logoUrl != null) {
                    binding.addAvatarTip.visibility = View.GONE
                    Glide.with(binding.companyAvatar).load(data.logoUrl).centerCrop().into(binding.companyAvatar)
                }
                binding.companySimpleName.setText(data.shortName!!)
                binding.companyName.setText(data.name)

                if (data.area1Name!= "") {
                    // The two area names are joined with no separator. For example, names "A" and
                    // "B" show as "AB".
                    binding.companyAddress.setText("${data.area1Name}${data.area2Name}")
                }
                if (data.orgValue!= "") {
                    binding.companyOrganization.setText(data.orgValue)
                }
                if (data.industryName!= "") {
                    binding.companyIntroduction.setText(data.industryName)
                }
                // This is a linear scan over the list. If codes repeat, the last match sets the
                // text, and if none matches, the field stays empty.
                industryPlatformScale.forEach {
                    if (it.code==data.scale.toString()) {
                        println("公司规模数据，$it")
                        binding.scale.setText(it.name)
                    }
                }
                theFinancingStage.forEach {
                    if (it.code==data.financSacle.toString()) {
                        println("融资阶段数据，$it")
                        binding.financSacle.setText(it.name)
                    }
                }
                // Loading is hidden here on success and in the else branch, which ends the
                // indicator started in getConfigData.
                hideLoading()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(res.message)
            }

        }
    }

    /**
     * 保存基本信息
     */
    private fun saveBaseInfo() {
        lifecycleScope.launch {
            // The whole current createCompanyData is sent, including fields changed by the dialogs
            // and the child activity results.
            showLoading()
            println("保存基本信息传递参数${createCompanyData.toString()}")
            val res = CompanyApiImpl.saveCompanyBaseInfo(createCompanyData)
            println("获取数据11111$res")
            if (ResultCode.SUCCESS.name == res.code) {
                hideLoading()
                ToastUtil.toastShortMessage(res.message)
                // Only a successful save closes the screen with RESULT_OK. On failure the screen
                // stays open and shows the server message.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(res.message)
            }

        }
    }

    internal fun saveLogo() {
        lifecycleScope.launch {
            // The request pairs the companyId field, not createCompanyData.companyId, with the
            // logo URL currently stored in createCompanyData.
            val logoUrl = CompanyLogoUrl(companyId,createCompanyData.logoUrl)
            val res = CompanyApiImpl.saveCompanyLogo(logoUrl)
            // Both branches show the server message, so success and failure differ only in the
            // text.
            if (ResultCode.SUCCESS.name == res.code) {
                ToastUtil.toastShortMessage(res.message)
            } else {
                ToastUtil.toastShortMessage(res.message)
            }
        }
    }
}
