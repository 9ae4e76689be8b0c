/*
 * Screen for adding or editing one company executive: name, position, introduction and an avatar.
 * The start intent picks the mode: "companyJson" means add, which hides delete and widens the save
 * button, and "editExecutiveJson" means edit, which prefills the fields. The fields companyId, id
 * and headUrl hold the state that the save and delete requests read. The avatar comes from the
 * gallery launcher and an upload that fills headUrl. The introduction comes back from a separate
 * text-input screen. Save, after checkUI passes, and delete both report RESULT_OK and finish on
 * success.
 */
package com.xd.gxm.android.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.CompanyExecutiveInfoBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.EditCompanyExecutiveParams
import com.xd.gxm.api.response.EditExecutiveParams
import com.xd.gxm.api.response.IdParams
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

/**
 * 高管信息
 */
class ExecutiveInfo : BaseActivity<CompanyExecutiveInfoBinding>() {
    /**
     * companyId and id are filled from whichever start extra is present and stay 0 if neither is.
     * They are sent as they are in both the save and delete requests.
     */
    private var companyId = 0
    private var id = 0
    /**
     * Holds the uploaded avatar URL, set by the edit-mode prefill or by the upload callback in
     * startGallery; while empty, checkUI blocks saving.
     */
    var headUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent()
            .setNavigationTitle("高管信息").setNavigationBack {
                // Back also returns RESULT_OK, so the calling screen is told of a change even when
                // nothing was saved.
                setResult(Activity.RESULT_OK)
                finish()
            }
        if (intent.hasExtra("companyJson")) {
            val companyJson = intent.getStringExtra("companyJson")
            val gson = Gson()
            val companyInfo = gson.fromJson(companyJson, EditExecutiveParams::class.java)
            companyId = companyInfo.companyId
            id=companyInfo.id
            binding.delete.visibility=View.GONE
            // With delete gone, the save button is the only visible child in its LinearLayout;
            // weight 3 makes it take the freed space.
            val layoutParams=binding.complete.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight=3f
            binding.complete.layoutParams=layoutParams
        }
        // If both extras were sent, this block runs second and its companyId and id overwrite the
        // add-mode values.
        if(intent.hasExtra("editExecutiveJson")){
            val companyJson = intent.getStringExtra("editExecutiveJson")
            val gson = Gson()
            val persInfo = gson.fromJson(companyJson, EditCompanyExecutiveParams::class.java)
            companyId=persInfo.companyId
            id=persInfo.id
            Glide.with(binding.executiveAvatar).load(persInfo.headUrl)
                .centerCrop().into(binding.executiveAvatar)
            binding.addAvatarTip.visibility = View.GONE
            headUrl=persInfo.headUrl
            binding.executiveName.setText(persInfo.name)
            binding.position.setText(persInfo.position)
            binding.descr.setText(persInfo.introduce)
            // Only the label changes; saving still goes through the same saveExecutiveInfo
            // request, differing in id and field values.
            binding.complete.text="修改"
        }

    }

    override fun initView() {
        binding.executiveAvatar.setOnClickListener {
            // The picker result is handled by the startGallery launcher declared below.
            checkFilePermission {
                addPicture(startGallery)
            }
        }

        binding.descr.setOnClickListener {
            val intent = Intent(this, EditTextInputActivity::class.java)
            intent.putExtra("TITLE", "高管介绍")
            intent.putExtra("CONTENT", binding.descr.text.toString())
            intent.putExtra("TIP", "")
            // The edited text comes back through the startActivity launcher, which copies the
            // CONTENT extra into descr.
            startActivity.launch(intent)
        }
        binding.complete.setOnClickListener {
            val msg = checkUI()
            // An empty string from checkUI means every check passed; anything else is the message
            // to show.
            if (TextUtils.isEmpty(msg)) {
                saveExecutiveInfo()
            } else {
                ToastUtil.toastShortMessage(msg)
            }

        }
        binding.delete.setOnClickListener {
                onDel(id)
        }
    }

    /**
     * 检查UI
     */
    private fun checkUI(): String {
        // Checks run in order (avatar, name, position, introduction), and only the first failure
        // is returned. Example: with the avatar and name set but position and introduction blank,
        // only the position message is shown. Trimming makes whitespace-only input count as empty.
        if (TextUtils.isEmpty(headUrl)) {
            return "请上传高管头像"
        } else if (TextUtils.isEmpty(binding.executiveName.text.toString().trim())) {
            return "请输入高管姓名"
        } else if (TextUtils.isEmpty(binding.position.text.toString().trim())) {
            return "请输入担任职位"
        } else if (TextUtils.isEmpty(binding.descr.text.toString().trim())) {
            return "请输入高管介绍"
        } else {
            return ""
        }
    }

    /**
     * 编辑高管信息
     */
    private fun saveExecutiveInfo() {
        lifecycleScope.launch {
            showLoading()
            // The text is sent untrimmed, even though validation trimmed it.
            val params =  EditCompanyExecutiveParams(
                companyId = companyId,
                headUrl = headUrl,
                id = id,
                introduce = binding.descr.text.toString(),
                name = binding.executiveName.text.toString(),
                position = binding.position.text.toString()
            )
            val result = CompanyApiImpl.addOrUpdateCompanyExecutive(params)
            // Success is judged by comparing the response code with the SUCCESS constant's name;
            // the server message is shown in both branches.
            if (result.code == ResultCode.SUCCESS.name) {
                hideLoading()
                ToastUtil.toastShortMessage(result.message)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }
    private fun onDel(id:Int){
        lifecycleScope.launch {
            showLoading()
            // Reads companyId from the field but the record id from the parameter.
            val params = IdParams(companyId = companyId, id = id)
            val result = CompanyApiImpl.delCompanyExecutive(params)
            println("删除$result")
            if (result.code == ResultCode.SUCCESS.name) {
                hideLoading()
                ToastUtil.toastShortMessage(result.message)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(result.message)
            }
        }

    }
    /**
     * Created as a field initializer because the Activity Result API needs launchers registered
     * before the activity is started.
     */
    private val startActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null && result.data!!.hasExtra("CONTENT")) {
                    val content = result.data!!.getStringExtra("CONTENT").toString()
                    // An empty returned text only resets the hint; any text already in descr is
                    // kept.
                    if (!TextUtils.isEmpty(content)) {
                        binding.descr.hint = ""
                        binding.descr.setText(content)
                    } else {
                        binding.descr.hint = "请输入在校经历"
                    }
                }
            }
        }
    private val startGallery =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // Only the first selected item is used, and its cropped path is uploaded; the
                    // tip is hidden before the upload runs, and headUrl and the image change only
                    // inside the upload callback.
                    val list = PictureSelector.obtainSelectorList(result.data)
                    if (list != null && list.isNotEmpty()) {
                        binding.addAvatarTip.visibility = View.GONE
                        uploadFile(list[0]?.cutPath.toString()) {
                            Glide.with(binding.executiveAvatar)
                                .load(it).centerCrop().into(binding.executiveAvatar)
                            headUrl = it
                        }
                    }
                }
            }
        }
}
