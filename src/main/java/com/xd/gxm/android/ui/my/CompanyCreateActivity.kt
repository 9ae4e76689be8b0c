/*
 * Every picker on the screen writes into one shared CreateCompanyData. The logo, company search
 * and industry screens report back through result launchers, and the address and company-type
 * dialogs report back through callbacks. save checks the form with checkUI, copies in the two
 * typed fields and sends the request. The screen closes with RESULT_OK only when the server
 * answers with the success code.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityAddCompanyBinding
import com.xd.gxm.android.ui.common.SearchActivity
import com.xd.gxm.android.ui.dialog.SelectCityDialog
import com.xd.gxm.android.ui.dialog.SelectOrganizationDialog
import com.xd.gxm.android.ui.login.SelectIndustryActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.request.CreateCompanyData
import com.xd.gxm.api.response.SearchTycCompanyListItem
import com.xd.gxm.api.response.SystemIndustryCateTreeItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

/**
 * Adds a company of mine (logo, registered name picked from the company search, short name,
 * address, type, industry, my position), then returns to the company list.
 */
class CompanyCreateActivity : BaseActivity<ActivityAddCompanyBinding>() {
    /**
     * The request the form builds up. Short name and position are copied in only at save time;
     * every other field is set by a picker callback.
     */
    private val data = CreateCompanyData()

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val startGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            // Only the first picked item is used, and the callback returns with nothing picked.
            // The cropped path is preferred, and the original path is used when there was no crop.
            val media = PictureSelector.obtainSelectorList(it.data).firstOrNull() ?: return@registerForActivityResult
            uploadFile(media.cutPath ?: media.realPath) { url ->
                data.logoUrl = url
                Glide.with(binding.companyAvatar).load(url).centerCrop().into(binding.companyAvatar)
            }
        }
    }

    private val startSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without a "company" extra leaves the form untouched. The extra is JSON of a
        // SearchTycCompanyListItem.
        if (it.resultCode == Activity.RESULT_OK && it.data?.hasExtra("company") == true) {
            val company = Gson().fromJson(it.data!!.getStringExtra("company"), SearchTycCompanyListItem::class.java)
            data.companyName = company.name
            data.legalName = company.legalPersonName
            data.organizationNo = company.creditCode
            data.regStatus = company.regStatus
            data.estiblishTime = company.estiblishTime
            // Only the name is shown. The legal person, credit code, status and establishment time
            // travel silently in data for the request.
            binding.companyName.text = company.name
        }
    }

    private val startIndustry = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data?.hasExtra("IndustryParamsJson") == true) {
            val industry = Gson().fromJson(it.data!!.getStringExtra("IndustryParamsJson"), SystemIndustryCateTreeItem::class.java)
            // A null id becomes 0 and a null name becomes "". An empty name then stops save at the
            // industry check in checkUI.
            data.industryType = industry.industryId ?: 0
            data.industryName = industry.name ?: ""
            // The row bound as companyIntroduction is the one that shows and picks the industry.
            binding.companyIntroduction.text = data.industryName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("添加企业").setNavigationBack { finish() }
    }

    override fun initView() {
        binding.userName.text = UserInfo.getInstance().name
        binding.companyAvatar.setOnClickListener { checkFilePermission { addPicture(startGallery) } }
        binding.companyName.setOnClickListener {
            startSearch.launch(Intent(this, SearchActivity::class.java).putExtra("Title", "搜索公司"))
        }
        binding.companyAddress.setOnClickListener {
            // The dialog gets the province and city names chosen so far. Its callback stores both
            // codes and labels.
            SelectCityDialog("公司地址", arrayOf(data.area1Name, data.area2Name)) { province, city ->
                data.area1Code = province.value
                data.area1Name = province.label
                data.area2Code = city.value
                data.area2Name = city.label
                // Labels are joined with no separator, so a province label and a city label read
                // as one string.
                binding.companyAddress.text = "${province.label}${city.label}"
            }.show(supportFragmentManager)
        }
        binding.companyOrganization.setOnClickListener {
            // The dialog gets the type name currently shown. The picked code is stored as an Int
            // in orgType.
            SelectOrganizationDialog(binding.companyOrganization.text.toString()) {
                data.orgType = it.code.toInt()
                data.orgValue = it.name
                binding.companyOrganization.text = it.name
            }.show(supportFragmentManager)
        }
        binding.companyIntroduction.setOnClickListener {
            // The "TAG" extra set to "SINGLE" is what this screen sends when opening the industry
            // picker.
            startIndustry.launch(Intent(this, SelectIndustryActivity::class.java).putExtra("TAG", "SINGLE"))
        }
        binding.companySave.setOnClickListener { save() }
    }

    /** The first missing field, or "" when the form is complete. */
    private fun checkUI(): String = when {
        // Checks run top to bottom, so only the first missing field is reported. Address is judged
        // by the province name alone.
        TextUtils.isEmpty(data.companyName) -> "请选择公司名称"
        TextUtils.isEmpty(binding.companySimpleName.text.toString().trim()) -> "请输入公司简称"
        TextUtils.isEmpty(data.area1Name) -> "请选择公司地址"
        TextUtils.isEmpty(data.orgValue) -> "请选择企业类型"
        TextUtils.isEmpty(data.industryName) -> "请选择所在行业"
        TextUtils.isEmpty(binding.companyJob.text.toString().trim()) -> "请输入您的职务"
        else -> ""
    }

    private fun save() {
        val checkText = checkUI()
        if (checkText.isNotEmpty()) {
            ToastUtil.toastShortMessage(checkText)
            return
        }
        // Copied only after validation, trimmed the same way checkUI tested them.
        data.companyShortName = binding.companySimpleName.text.toString().trim()
        data.position = binding.companyJob.text.toString().trim()
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            showLoading()
            val res = AccountApiImpl.createCompany(data)
            hideLoading()
            // The server's message is shown whether or not the call succeeded.
            ToastUtil.toastShortMessage(res.message)
            // Success is the server code string equal to the enum constant's name.
            if (res.code == ResultCode.SUCCESS.name) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
