/*
 * Lets the user view and edit a worker's personal profile, then save it with one update request.
 * On create, the form is filled from the account API when a "workerId" extra is present, and from
 * a PersonalInfoData JSON extra when "paramsJson" is present. The gender buttons, date, education
 * and city dialogs, and the avatar picker each write both the visible view and a backing field.
 * Saving runs check and then submit, which reads name and dates from the views and codes, gender,
 * region and avatar from the fields. A successful save returns RESULT_OK and closes the screen.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserInformationBinding
import com.xd.gxm.android.ui.dialog.SelectCityDialog
import com.xd.gxm.android.ui.dialog.SelectDateDialog
import com.xd.gxm.android.ui.dialog.SelectEducationDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.request.ResumeWhiteUpdateWorkerInfoRequest
import com.xd.gxm.api.response.PersonalInfoData
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInformationActivity : BaseActivity<ActivityUserInformationBinding>() {
    /**
     * Education code sent in the request; the visible text holds only the display name, sent as
     * eduName.
     */
    var edu: String = ""
    /**
     * Household region codes and names for up to three levels; the city dialog fills only levels 1
     * and 2 and clears level 3.
     */
    var hkInArea1: String = ""
    var hkInArea1Name: String = ""
    var hkInArea2: String = ""
    var hkInArea2Name: String = ""
    var hkInArea3: String = ""
    var hkInArea3Name: String = ""
    val latitude = ""
    val longitude = ""
    /**
     * Names of levels 1 and 2 joined with no separator; for example, "A" and "B" become "AB".
     */
    var hkAddress = ""
    var address: Location = Location()
    /**
     * 1 selects the first button and 2 the second; submit sends this value as gender.
     */
    var gender: Int = 1
    /**
     * Stays empty until set from loaded data or from an upload callback; it is sent as is.
     */
    var avatarurl = ""
    private var workerId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationTitle("个人信息")
            .setNavigationBack {
                // The back action reports RESULT_OK even when nothing was saved.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setNavigationRightItem("保存", R.color.white, R.drawable.button_theme_r4) {
                check()
            }
        if (intent.hasExtra("workerId")) {
            // this.toString().javaClass is String's class, so Gson reads the extra back as a JSON
            // string value.
            workerId =
                Gson().fromJson(
                    intent.getStringExtra("workerId"),
                    this.toString().javaClass
                )
            // getInfo runs in a coroutine, so if "paramsJson" is also present, the synchronous
            // fill below happens first and the network result overwrites it later.
            getInfo()
        }
        if (intent.hasExtra("paramsJson")) {
            val paramsJson =
                Gson().fromJson(
                    intent.getStringExtra("paramsJson"),
                    PersonalInfoData::class.java
                )
            // A null avatar keeps the "add avatar" tip visible; otherwise the image is loaded
            // centre-cropped and the tip is hidden.
            if (paramsJson.avatarurl != null) {
                avatarurl = paramsJson.avatarurl
                Glide.with(binding.fragmentMyAvatar).load(avatarurl).centerCrop()
                    .into(binding.fragmentMyAvatar)
                binding.addAvatarTip.visibility = View.GONE
            } else {
                binding.addAvatarTip.visibility = View.VISIBLE
            }
            binding.name.setText(paramsJson.name)
            // Any gender other than 1 highlights the second button. The raw value is still kept
            // two steps below as the shown choice, so submit sends what the buttons display.
            if (paramsJson.gender == 1) {
                gender = 1
                binding.man.background =
                    ContextCompat.getDrawable(this, R.drawable.button_theme_linear_r6)
                binding.women.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bord_gray_r6)
                binding.man.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.women.setTextColor(ContextCompat.getColor(this, R.color.text_them))
            } else {
                gender = 2
                binding.man.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bord_gray_r6)
                binding.women.background =
                    ContextCompat.getDrawable(this, R.drawable.button_theme_linear_r6)
                binding.man.setTextColor(ContextCompat.getColor(this, R.color.text_them))
                binding.women.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            gender = if (paramsJson.gender == 1) 1 else 2
            binding.birthday.setText(paramsJson.birthday)
            binding.edu.setText(paramsJson.eduName)
            edu = paramsJson.edu
            binding.beginDt.setText(paramsJson.beginDt)
            // Only the level 1 and 2 names are shown, matching the text the city dialog writes.
            binding.hkAddress.setText("${paramsJson.hkInArea1Name}${paramsJson.hkInArea2Name}")
            hkInArea1 = paramsJson.hkInArea1
            hkInArea2 = paramsJson.hkInArea2
            hkInArea3 = paramsJson.hkInArea3
            hkInArea1Name = paramsJson.hkInArea1Name
            hkInArea2Name = paramsJson.hkInArea2Name
            hkInArea3Name = paramsJson.hkInArea3Name
            hkAddress = "${paramsJson.hkInArea1Name}${paramsJson.hkInArea2Name}"

            // Writes the parsed parameters to standard output.
            println("编辑个人信息参数,"+paramsJson)
        }

        // The two gender handlers apply the same paired styling as the fill code: the chosen
        // button gets the theme gradient and white text, and the other gets a gray border and
        // theme text.
        binding.man.setOnClickListener {
            gender = 1
            binding.man.background =
                ContextCompat.getDrawable(this, R.drawable.button_theme_linear_r6)
            binding.women.background =
                ContextCompat.getDrawable(this, R.drawable.button_bord_gray_r6)
            binding.man.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.women.setTextColor(ContextCompat.getColor(this, R.color.text_them))
        }
        binding.women.setOnClickListener {
            gender = 2
            binding.man.background =
                ContextCompat.getDrawable(this, R.drawable.button_bord_gray_r6)
            binding.women.background =
                ContextCompat.getDrawable(this, R.drawable.button_theme_linear_r6)
            binding.man.setTextColor(ContextCompat.getColor(this, R.color.text_them))
            binding.women.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        binding.birthday.setOnClickListener {
            // Opens with the current text preselected; the chosen date goes straight into the
            // view, which check and submit read.
            val dateDialog = SelectDateDialog("", binding.birthday.text.toString()) {
                binding.birthday.text = it
            }
            dateDialog.show(supportFragmentManager)
        }
        binding.edu.setOnClickListener {
            // Only t1 is used: its name is shown and its code is kept in edu, so the name and the
            // code change together.
            val dialog = SelectEducationDialog(0, binding.edu.text.toString()) { t1, t2 ->
                binding.edu.text = t1.name
                edu = t1.code
            }
            dialog.show(supportFragmentManager)
        }
        binding.beginDt.setOnClickListener {
            val dateDialog =
                SelectDateDialog("首次工作时间", binding.beginDt.text.toString()) {
                    binding.beginDt.text = it
                }
            dateDialog.show(supportFragmentManager)
        }
        binding.hkAddress.setOnClickListener {
            // Preselects the current level 1 and 2 names; a pick replaces both levels and empties
            // level 3.
            val dialog = SelectCityDialog(
                "户口所在地",
                arrayOf<String>(
                    hkInArea1Name,
                    hkInArea2Name
                )
            ) { t1, t2 ->
                binding.hkAddress.text = "${t1.label}${t2.label}"
                hkInArea1 = t1.value
                hkInArea2 = t2.value
                hkInArea3 = ""
                hkInArea1Name = t1.label
                hkInArea2Name = t2.label
                hkInArea3Name = ""
                hkAddress = "${t1.label}${t2.label}"
            }
            dialog.show(supportFragmentManager)
        }
    }

    override fun initView() {
        binding.fragmentMyAvatar.setOnClickListener {
            // The gallery launcher is passed to addPicture only inside the checkFilePermission
            // callback.
            checkFilePermission {
                addPicture(startGallery)
            }
        }
    }

    /**
     * Checks fields in on-screen order and reports only the first empty one; for example, with no
     * name and no birthday, only the name prompt appears. Whitespace counts as filled, and gender
     * and avatar are not checked.
     */
    private fun check() {
        if (binding.name.text.toString() == "") {
            ToastUtil.toastShortMessage("请输入姓名")
            return
        }
        if (binding.birthday.text.toString() == "") {
            ToastUtil.toastShortMessage("请选择出生日期")
            return
        }
        if (binding.edu.text.toString() == "") {
            ToastUtil.toastShortMessage("请选择学历")
            return
        }
        if (binding.beginDt.text.toString() == "") {
            ToastUtil.toastShortMessage("请选择首次工作时间")
            return
        }
        if (binding.hkAddress.text.toString() == "") {
            ToastUtil.toastShortMessage("请选择户口所在地")
            return
        }
        submit()
    }

    /**
     * Runs on the main dispatcher, so the views can be read and updated before and after the
     * suspend call.
     */
    private fun submit() {
        lifecycleScope.launch(Dispatchers.Main) {
            val request = ResumeWhiteUpdateWorkerInfoRequest(
                hkAddress = hkAddress,
                hkInArea1 = hkInArea1,
                hkInArea1Name = hkInArea1Name,
                hkInArea2 = hkInArea2,
                hkInArea2Name = hkInArea2Name,
                hkInArea3 = "",
                hkInArea3Name = "",
                avatarurl = avatarurl,
                beginDt = binding.beginDt.text.toString(),
                birthday = binding.birthday.text.toString(),
                edu = edu,
                eduName = binding.edu.text.toString(),
                gender = gender,
                name = binding.name.text.toString(),
            )
            // The loading indicator appears once the request is built and is hidden on both
            // outcomes below.
            showLoading()
            println("传递参数，$request")
            // Suspends until the update returns, then uses its code to decide between closing and
            // staying.
            val entity = ResumeApiImpl.editWorkerInfo(request)
            println("个人信息$entity")
            if (entity.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(entity.message)
                setResult(Activity.RESULT_OK)
                // On success, the result is set before finish so the caller receives RESULT_OK. On
                // failure, the screen stays open with the entered values so the user can save
                // again.
                hideLoading()
                finish()
            } else {
                ToastUtil.toastShortMessage(entity.message)
                hideLoading()
            }
        }
    }

    /**
     * Loads the current account's profile and fills the form the same way as the "paramsJson"
     * path. The codes, names and avatar are stored in the fields so an unchanged save sends them
     * back.
     */
    fun getInfo() {
        lifecycleScope.launch {
            showLoading()
            val entity = AccountApiImpl.getAccountInfo()
            // Compares against ResultCode.SUCCESS.name, whereas submit compares against
            // toString().
            if (entity.code == ResultCode.SUCCESS.name) {
                println("简历详情1，${entity.data}")
                val data = entity.data
                // The safe call lets a null data fall through to the tip-visible branch.
                if (data?.avatarurl != null) {
                    avatarurl = data.avatarurl!!
                    Glide.with(binding.fragmentMyAvatar).load(avatarurl).centerCrop()
                        .into(binding.fragmentMyAvatar)
                    binding.addAvatarTip.visibility = View.GONE
                } else {
                    binding.addAvatarTip.visibility = View.VISIBLE
                }
                binding.name.setText(data?.name)
                if (data?.gender == 1) {
                    gender = 1
                    binding.man.background =
                        ContextCompat.getDrawable(applicationContext, R.drawable.button_theme_linear_r6)
                    binding.women.background =
                        ContextCompat.getDrawable(applicationContext, R.drawable.button_bord_gray_r6)
                    binding.man.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                    binding.women.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_them))
                } else {
                    gender = 2
                    binding.man.background =
                        ContextCompat.getDrawable(applicationContext, R.drawable.button_bord_gray_r6)
                    binding.women.background =
                        ContextCompat.getDrawable(applicationContext, R.drawable.button_theme_linear_r6)
                    binding.man.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_them))
                    binding.women.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                }
                gender = if (data!!.gender == 1) 1 else 2
                binding.birthday.setText(data.birthday)
                binding.edu.setText(data.eduName)
                // Converted with toString because edu is stored and sent as a String.
                edu = data.edu.toString()
                binding.beginDt.setText(data.beginDt)
                // Shows only the level 1 and 2 names, like the city dialog.
                binding.hkAddress.setText("${data.hkInArea1Name}${data.hkInArea2Name}")
                hkInArea1 = data.hkInArea1!!
                hkInArea2 = data.hkInArea2!!
                hkInArea3 = data.hkInArea3!!
                hkInArea1Name = data.hkInArea1Name!!
                hkInArea2Name = data.hkInArea2Name!!
                hkInArea3Name = data.hkInArea3Name!!
                hkAddress = "${data.hkInArea1Name}${data.hkInArea2Name}"
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // Runs after both the success and failure branches, so the indicator shown at the
            // start is always hidden.
            hideLoading()
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    internal val startGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick or a missing result intent leaves the avatar unchanged.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val selectList = PictureSelector.obtainSelectorList(it.data)
                if (selectList != null && selectList.isNotEmpty()) {
                    // The tip is hidden as soon as an image is chosen, before the upload callback
                    // runs.
                    binding.addAvatarTip.visibility = View.GONE
                    val first = selectList?.get(0)
                    // Only the first selection is used, and its cropped path is passed to
                    // uploadFile. The callback value is both loaded into the avatar view and kept
                    // in avatarurl for submit.
                    uploadFile(
                        first?.getCutPath().toString()
                    ) {
                        Glide.with(binding.fragmentMyAvatar).load(it).centerCrop()
                            .into(binding.fragmentMyAvatar)
                        avatarurl = it
                    }
                }
            }
        }
}
