/*
 * Shows the user's resumes as a list of professions with their skill tags, and lets the user add
 * or edit one before finishing registration with an IM login through TUILogin. onCreate sets up
 * the add button and the adapter, loads the list once, and hooks up the finish button. Both add
 * and edit open AddOrUpdatePostSkillActivity through the shared launcher. When that screen returns
 * RESULT_OK with data, the launcher reloads the list. loadResumeList replaces resumeList and the
 * adapter contents with the result of ResumeApiImpl.getResumeList.
 */
package com.xd.gxm.android.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.MainActivity
import com.xd.gxm.android.MainApplication
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityProfessionManageBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.AddOrUpdatePostSkillRequestEntiry
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import kotlinx.coroutines.launch

class RegisterResumeListActivity : BaseActivity<ActivityProfessionManageBinding>() {
    private var resumeList: ArrayList<Resume> = ArrayList()

    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    val startActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without a data Intent does not trigger a reload, even when it is RESULT_OK.
            if (result.data != null) {
                loadResumeList()
            }
        }
    }

    /**
     * Starts with no data; rows appear only after loadResumeList calls setList.
     */
    private val mAdapter =
        object : BaseQuickAdapter<Resume, BaseViewHolder>(R.layout.item_profession_manage, null) {
            override fun convert(holder: BaseViewHolder, item: Resume) {
                // A tag string such as "a,b" becomes two chips. A null skillTag skips the chip
                // update for this row.
                val skillList = item.skillTag?.split(",")
                Log.e("asd", "" + item.skillTag)
                if (skillList != null) {
                    holder.getView<FlexBoxView>(R.id.flex_box_view)
                        .setTitleList(ArrayList(skillList))
                }
                holder.getView<TextView>(R.id.profession_name).text = item.postCateName
                // Rows are recycled, so both branches set the main label and checkbox explicitly;
                // otherwise a reused row would keep the previous item's state.
                if (item.isMain == 1) {
                    holder.getView<TextView>(R.id.profession_main).visibility = View.VISIBLE
                    holder.getView<CheckBox>(R.id.profession_check_box).isChecked = true
                } else {
                    holder.getView<TextView>(R.id.profession_main).visibility = View.GONE
                    holder.getView<CheckBox>(R.id.profession_check_box).isChecked = false
                }
                holder.getView<View>(R.id.profession_preference).visibility = View.GONE
                val postSkillItem = holder.getView<View>(R.id.post_skill_item)
                postSkillItem.setOnClickListener {
                    // The edit screen receives this item's resumeId, postCate, postCateName and
                    // skillTag as one JSON extra. The add path sends only TAG.
                    val paramsJson = Gson().toJson(
                        AddOrUpdatePostSkillRequestEntiry(
                            item.resumeId,
                            item.postCate,
                            item.postCateName,
                            item.skillTag
                        )
                    )
                    val intent = Intent(context, AddOrUpdatePostSkillActivity::class.java)
                    intent.putExtra("paramsJson", paramsJson)
                    intent.putExtra("TAG", "EDIT")
                    startActivity.launch(intent)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationTitle("职业技能").setNavigationBack { finish() }

        binding.activityProfessionAdd.setOnClickListener {
            val intent = Intent(this, AddOrUpdatePostSkillActivity::class.java)
            intent.putExtra("TAG", "ADD")
            startActivity.launch(intent)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        loadResumeList()

        binding.activityProfessionFinish.setOnClickListener {
            // Auth info is saved first; timSign and conversationId then serve as the IM signature
            // and user id.
            UserManager.saveAuthInfo()
            val mUserSig = UserManager.getAuthInfo()?.timSign
            // 调用 TUILogin 的 login 接口，登录 IM
            val code = UserManager.getAuthInfo()?.conversationId
            TUILogin.login(
                MainApplication.instance(),
                MainApplication.instance().sdkAppId,
                code,
                mUserSig,
                object : TUICallback {
                    override fun onSuccess() {
                        // This calls the activity's startActivity method, not the launcher
                        // property of the same name.
                        startActivity(Intent(this@RegisterResumeListActivity, MainActivity::class.java))
                        finish()
                    }

                    // On failure the user only sees a toast and stays on this screen, so they can
                    // press finish again.
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        ToastUtil.toastShortMessage("登录失败，请稍后重试！")
                    }
                })
        }
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed.
     */
    fun loadResumeList() {

        lifecycleScope.launch {
            val result = ResumeApiImpl.getResumeList()
            // Any code other than the SUCCESS name leaves the current list unchanged, with no
            // message to the user.
            if (result.code == ResultCode.SUCCESS.name) {

                resumeList = result.data!!
                mAdapter.setList(resumeList)
            }
        }
    }
}
