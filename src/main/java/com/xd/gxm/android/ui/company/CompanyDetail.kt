/*
 * Shows one company's profile screen: the company passed in as JSON seeds the id, name and default
 * switch, and then the profile is fetched to fill the completion bar and image count. Each section
 * row opens an editing screen through a single result launcher, and any of them returning
 * RESULT_OK triggers the fetch again. companyId is the shared state that every row and every fetch
 * reads.
 */
package com.xd.gxm.android.ui.company

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.CompanyDetailBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.AdminCompanyListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class CompanyDetail : BaseActivity<CompanyDetailBinding>() {

    private var companyId: Int = 0

    /**
     * Registered in a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires; every child screen shares it, so a reload does not depend
     * on which one finished.
     */
    private val startActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("企业详情")
            .setNavigationBackgroundResource(R.color.transparent).setNavigationBack { finish() }
    }

    override fun initView() {
        // Without this extra companyId stays 0, nothing is fetched, and the rows still launch with
        // id 0.
        if (intent.hasExtra("companyJson")) {
            val companyJson = intent.getStringExtra("companyJson")
            val companyData = Gson().fromJson(companyJson, AdminCompanyListItem::class.java)
            companyId = companyData.companyId
            binding.companyName.text = companyData.companyName
            binding.main.isChecked = companyData.isDefault == 1
            loadData()
        }
        binding.basicInfo.setOnClickListener {
            // Only the id is serialized here, so 42 becomes the JSON text "42" under the
            // "companyJson" key, unlike the full item this screen itself receives.
            val params = Gson().toJson(companyId)
            startActivity.launch(Intent(this, BasicInfo::class.java).putExtra("companyJson", params))
        }
        binding.companyIntroduce.setOnClickListener {
            startActivity.launch(Intent(
                this,
                EditTextInputActivity::class.java
            ).apply {
                putExtra("TITLE", "公司介绍")
                putExtra("CONTENT", "")
                putExtra(
                    "HINT",
                    "1、公司发展情况…\n" + "2、服务领域…\n" + "3、主要产品信息…"
                )
                putExtra("TIP", "")
                // The id goes as a plain Int under "companyId", as for the welfare screen, not as
                // JSON text.
                putExtra("companyId", companyId)
            })
        }
        binding.companyExecutive.setOnClickListener {
            val params = Gson().toJson(companyId)
            startActivity.launch(Intent(this, CompanyExecutive::class.java).putExtra(
                "companyJson",
                params
            ))
        }
        binding.companyProduct.setOnClickListener {
            val params = Gson().toJson(companyId)
            startActivity.launch(Intent(this, CompanyProduct::class.java).putExtra(
                "companyJson",
                params
            ))
        }
        binding.companyAlbum.setOnClickListener {
            val params = Gson().toJson(companyId)
            startActivity.launch(Intent(this, CompanyAlbum::class.java).putExtra(
                "companyJson",
                params
            ))
        }
        binding.companyWelfare.setOnClickListener {
            // This screen is passed the Int under "companyId", not the "companyJson" text the
            // other section screens get.
            startActivity.launch(Intent(this, CompanyWelfareActivity::class.java).putExtra(
                "companyId",
                companyId
            ))
        }
    }

    private fun loadData() {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the screen is
        // destroyed mid-request.
        lifecycleScope.launch {
            showLoading()
            val entity = CompanyApiImpl.getCompanyProfile(companyId)
            if (entity.code == ResultCode.SUCCESS.name) {
                val data = entity.data
                println("获取企业详情${data}")
                // Progress is treated as a count out of six, and any value from 6 up shows as
                // full.
                if (data!!.progress >= 6) {
                    binding.progress.progress = 100
                    binding.percentage.text = "100%"
                } else {
                    println("获取企业详情进度条参数,${data.progress / 100}")
                    // Each unit is worth 16 percent, so 3 gives 48; the bar and the label use the
                    // same rounded value.
                    binding.progress.progress = (data.progress.toFloat() * 16).roundToInt()
                    binding.percentage.text = "${(data.progress.toFloat() * 16).roundToInt()}%"
                }
                binding.tipsTips1.text = "已添加${data.imageTotal}个"
                binding.tipsTips2.text = ""
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // Runs after both the success and the error branch, so the loader is cleared after
            // either reply.
            hideLoading()
        }
    }
}
