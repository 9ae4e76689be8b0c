/*
 * Edits a company's working schedule and welfare selection, then saves both to the server. Loaded
 * data lands in companyWelfareEntity, whose workDate and welfare fields hold JSON strings.
 * drawView parses those strings into workDate and welfareList and fills the screen. The picker
 * dialogs update both the text fields and workDate. The detail screen gets the entity with freshly
 * serialized JSON and may return a replacement, which is redrawn; saving serializes both objects
 * again before the API call.
 */
package com.xd.gxm.android.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCompanyWelfareBinding
import com.xd.gxm.android.ui.dialog.SelectOverTimeDialog
import com.xd.gxm.android.ui.dialog.SelectTimeDialog
import com.xd.gxm.android.ui.dialog.SelectWeekDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.CompanyWelfareEntity
import com.xd.gxm.api.response.WelfareList
import com.xd.gxm.api.response.WorkDate
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CompanyWelfareActivity : BaseActivity<ActivityCompanyWelfareBinding>() {

    //全部福利
    private var welfareList = WelfareList()
    /**
     * Holds workDate and welfare as JSON strings; it is the object sent to the server and to the
     * detail screen.
     */
    var companyWelfareEntity = CompanyWelfareEntity()
    /**
     * Parsed form of companyWelfareEntity.workDate; the dialogs edit this, not the entity's
     * string.
     */
    var workDate = WorkDate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationTitle("公司福利")
            .setNavigationBack {
                // Going back also triggers a save, so the screen closes only when the save returns
                // success.
                saveCompanyWelfare()
            }
            .setNavigationRightItem(
                "保存",
                R.color.white,
                R.drawable.button_theme_r4
            ) {
                saveCompanyWelfare()
            }

    }

    override fun initView() {

        binding.companyWelfareDetail.setOnClickListener {
            // Checks run in order; only the first empty field shows its toast, and the detail
            // screen is not opened.
            if (TextUtils.isEmpty(binding.companyWorkingTime.text)) {
                ToastUtil.toastShortMessage("请选择上班时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.companyWeekOvertime.text)) {
                ToastUtil.toastShortMessage("请选择加班情况")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.companyWeekTime.text)) {
                ToastUtil.toastShortMessage("请选择休息时间")
                return@setOnClickListener
            }
            // Re-serializes here so the detail screen sees picks made since the last drawView.
            companyWelfareEntity.workDate = Gson().toJson(workDate)
            companyWelfareEntity.welfare = Gson().toJson(welfareList)
            val intent = Intent(
                this, CompanyWelfareDetailActivity::class.java
            )
            intent.putExtra("paramsJson", Gson().toJson(companyWelfareEntity))
            startActivity.launch(intent)
        }

        binding.companyWorkingTime.setOnClickListener {
            val dialog = SelectTimeDialog(
                "上班时间",
                binding.companyWorkingTime.text.toString()
            ) {
                binding.companyWorkingTime.setText(it)
                workDate.woke_time = it
            }
            dialog.show(supportFragmentManager)
        }

        binding.companyWeekOvertime.setOnClickListener {
            val dialog = SelectOverTimeDialog(
                "加班情况",
                binding.companyWeekOvertime.text.toString()
            ) {
                binding.companyWeekOvertime.setText(it)
                workDate.work_overtime = it
            }
            dialog.show(supportFragmentManager)
        }

        binding.companyWeekTime.setOnClickListener {
            val dialog = SelectWeekDialog(
                "休息时间",
                binding.companyWeekTime.text.toString()
            ) {
                binding.companyWeekTime.setText(it)
                workDate.work_rest = it
            }
            dialog.show(supportFragmentManager)
        }

    }

    override fun initData() {
        if (intent.hasExtra("companyId")) {
            // Without a companyId extra nothing is loaded, and the screen starts from empty
            // WorkDate and WelfareList objects.
            getCompanyWelfare(intent.getIntExtra("companyId", 0))
        }
    }

    private fun getCompanyWelfare(companyId: Int) {
        lifecycleScope.launch {
            val response = CompanyApiImpl.getCompanyWelfare(companyId)
            // The code string is compared with the enum constant's name, so only an exact match
            // counts as success.
            if (response.code == ResultCode.SUCCESS.name) {
                if (response.data != null) {
                    Log.e("CompanyApiImpl", Gson().toJson(response.data))
                    // Replacing the entity alone does not change workDate or welfareList; drawView
                    // must run to reparse them.
                    companyWelfareEntity = response.data!!
                    drawView()
                }
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

    /**
     * Makes the parsed fields match the entity, and fills any empty JSON field in the entity from
     * the current object. For example, three items in allItem show as "已选择3项福利", while an empty
     * list clears the label.
     */
    fun drawView() {
        if (!TextUtils.isEmpty(companyWelfareEntity.workDate)) {
            workDate = Gson().fromJson(
                companyWelfareEntity.workDate,
                WorkDate::class.java
            )
            binding.companyWorkingTime.setText(workDate.woke_time)
            binding.companyWeekOvertime.setText(workDate.work_overtime)
            binding.companyWeekTime.setText(workDate.work_rest)
        } else {
            // Nothing to parse, so the entity takes the current workDate's JSON and keeps it
            // non-empty.
            companyWelfareEntity.workDate = Gson().toJson(workDate)
        }

        if (!TextUtils.isEmpty(companyWelfareEntity.welfare)) {
            welfareList = Gson().fromJson(
                companyWelfareEntity.welfare,
                WelfareList::class.java
            )
            if (welfareList.allItem.isEmpty()) {
                binding.companyWelfareNumber.setText("")
            } else {
                binding.companyWelfareNumber.setText("已选择" + welfareList.allItem.size + "项福利")
            }
        } else {
            companyWelfareEntity.welfare = Gson().toJson(welfareList)
        }
    }


    private fun saveCompanyWelfare() {
        lifecycleScope.launch {
            // Done inside the coroutine, just before the request, so the latest dialog edits and
            // detail results are included.
            companyWelfareEntity.workDate = Gson().toJson(workDate)
            companyWelfareEntity.welfare = Gson().toJson(welfareList)
            //保存公司福利
            val response = CompanyApiImpl.saveCompanyWelfare(
                companyWelfareEntity
            )
            if (response.code == ResultCode.SUCCESS.name) {
                // RESULT_OK tells the caller the save went through; on failure the screen stays
                // open and shows the server message.
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                if (it.data!!.hasExtra("paramsJson")) {
                    // The returned entity replaces the local one entirely; drawView then
                    // overwrites workDate and welfareList from it.
                    companyWelfareEntity = Gson().fromJson(
                        it.data!!.getStringExtra("paramsJson"),
                        CompanyWelfareEntity::class.java
                    )!!
                    drawView()
                }
            }
        }
}
