/*
 * Collects a new account's basic profile during registration: avatar, name, sex, birth date,
 * education, first job date and household registration area. Each selection dialog writes its
 * choice both to a label on screen and into the shared accountInfo entity. A picked photo is
 * uploaded before its URL is stored there. The save button runs check, which copies the shown
 * fields into accountInfo and validates them in a fixed order. Only then does it call submit,
 * which sends the entity and opens RegisterResumeListActivity on success.
 */
package com.xd.gxm.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityRegisterBinding
import com.xd.gxm.android.ui.dialog.SelectCityDialog
import com.xd.gxm.android.ui.dialog.SelectDateDialog
import com.xd.gxm.android.ui.dialog.SelectEducationDialog
import com.xd.gxm.android.ui.dialog.SelectSexDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.request.BaseInfoRequestEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述 ：注册 完善基本信息
 **/
class RegisterFillBaseInfoActivity : BaseActivity<ActivityRegisterBinding>() {
    private var avatarurl: String = "https://cdn.example/img/20211104/c20552e66803490694d65fef4c66ae23.png"
    /**
     * Shared form state: every dialog callback and check write into this one entity, and submit
     * sends it as it stands. check treats an edu value of -1 as not yet chosen.
     */
    var accountInfo =
        BaseInfoRequestEntity("", "", "", -1, "", -1, "", "", "", "", "", "", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationBack { finish() }

        binding.activityRegisterSave.setOnClickListener {
            check()
        }
        binding.activityRegisterSex.setOnClickListener {
            val dialog = SelectSexDialog {
                // Any result other than 1 is stored as gender 2, so only these two codes can be
                // set.
                if (it == 1) {
                    binding.sex.text = "男"
                    accountInfo.gender = 1
                } else {
                    binding.sex.text = "女"
                    accountInfo.gender = 2
                }
            }
            dialog.show(supportFragmentManager)
        }
        binding.activityRegisterBirth.setOnClickListener {
            // The dialog receives the current label text. check later re-reads this label, so the
            // label, not only this callback, decides what gets submitted.
            val dialog = SelectDateDialog("", binding.birth.text.toString()) {
                binding.birth.text = it
                accountInfo.birthday = it
            }
            dialog.show(supportFragmentManager)
        }
        binding.activityRegisterEducate.setOnClickListener {
            // Only the education entry is used; eduType is not stored.
            val dialog =
                SelectEducationDialog(0, binding.educate.text.toString()) { education, eduType ->
                    binding.educate.text = education.name
                    // Throws NumberFormatException if the education code is not numeric.
                    accountInfo.edu = education.code.toInt()
                    accountInfo.eduName = education.name
                }
            dialog.show(supportFragmentManager)
        }
        binding.activityRegisterJobbing.setOnClickListener {
            val dialog = SelectDateDialog("首次工作时间", binding.jobbing.text.toString()) {
                binding.jobbing.text = it
                accountInfo.beginDt = it
            }
            dialog.show(supportFragmentManager)
        }

        binding.activityRegisterAddress.setOnClickListener {
            // The previously chosen province and city names are handed back to the dialog. The
            // label joins the two names with no separator, and becomes null if the province label
            // is null.
            val dialog = SelectCityDialog(
                "户口所在地",
                arrayOf(accountInfo.hkInArea1Name, accountInfo.hkInArea2Name)
            ) { provinceLevel, cityLevel ->
                binding.address.text = provinceLevel.label?.plus(cityLevel.label)
                accountInfo.hkInArea1 = provinceLevel.value
                accountInfo.hkInArea1Name = provinceLevel.label
                accountInfo.hkInArea2 = cityLevel.value
                accountInfo.hkInArea2Name = cityLevel.label
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * 选择照片
     */
    private val startGallery =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {

                // Only the first selected item is used, and its cropped path is uploaded rather
                // than the original file.
                val selectList = PictureSelector.obtainSelectorList(result.data) as ArrayList<LocalMedia>?
                if (selectList != null && selectList.isNotEmpty()) {
                    // The hint is hidden as soon as a photo is picked, before the upload has
                    // finished.
                    binding.addAvatarTip.visibility = View.GONE
                    // The avatar image and accountInfo.avatarurl change only when uploadFile
                    // passes back the uploaded URL; if it never calls back, avatarurl keeps its
                    // earlier value.
                    uploadFile(selectList[0]?.cutPath.toString()) {
                        Glide.with(binding.fragmentMyAvatar)
                            .load(it)
                            .centerCrop()
                            .into(binding.fragmentMyAvatar)
                        accountInfo.avatarurl = it
                    }
                }
            }
        }

    override fun initView() {
        // Permission is checked first. The picker launches only from the checkFilePermission
        // callback, and its result comes back through startGallery.
        binding.fragmentMyAvatar.setOnClickListener {
            checkFilePermission {
                addPicture(startGallery)
            }
        }

    }

    private fun check() {
        // Name, birthday and first job date are copied from the visible views at save time,
        // overwriting what the dialog callbacks stored, so the shown text is what gets validated
        // and sent.
        accountInfo.name = binding.activityRegisterUsername.text.toString()
        accountInfo.birthday = binding.birth.text.toString()
        accountInfo.beginDt = binding.jobbing.text.toString()
        // Checks run in this order and stop at the first failure with a toast. Gender and
        // household area are not validated.
        if (TextUtils.isEmpty(accountInfo.avatarurl)) {
            ToastUtil.toastShortMessage("请选择头像")
            return
        }
        if (TextUtils.isEmpty(accountInfo.name)) {
            ToastUtil.toastShortMessage("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(accountInfo.birthday)) {
            ToastUtil.toastShortMessage("请选择出生日期")
            return
        }
        if (accountInfo.edu == -1) {
            ToastUtil.toastShortMessage("请选择学历")
            return
        }
        if (TextUtils.isEmpty(accountInfo.beginDt)) {
            ToastUtil.toastShortMessage("请选择首次工作时间")
            return
        }
        Log.e("request", accountInfo.toString())
        submit()
    }

    private fun submit() {
        // The coroutine runs on the main dispatcher and is tied to this activity's lifecycle.
        // hideLoading runs after both the success and the failure branch.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val result = AccountApiImpl.registerFillAccountInfo(accountInfo)
            // The response code is compared as a string with SUCCESS's string form. On success the
            // next registration screen opens, and this activity is not finished.
            if (result.code == ResultCode.SUCCESS.toString()) {
                startActivity(
                    Intent(
                        this@RegisterFillBaseInfoActivity,
                        RegisterResumeListActivity::class.java
                    ))
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }
}
