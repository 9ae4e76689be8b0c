/*
 * Shows group-management settings for one chat conversation, which is identified by the
 * "ParamsJson" extra. The user can change how members join, and the owner can also dissolve the
 * group. initView reads the id and calls loadData, which fetches the group detail on
 * lifecycleScope and wires the join switch and the dissolve button from the response. Switch
 * clicks go to onModifyGroupBaseInfo, which reloads on success, and the dissolve dialog calls
 * onDestroyGroup. When a child screen returns RESULT_OK or the group is dissolved, this screen
 * sets RESULT_OK and finishes.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityManageGroupBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.request.ModifyGroupBaseInfoRequestEntity
import com.xd.gxm.api.response.ChatGroupDetailRespose
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupAdminActivity : BaseActivity<ActivityManageGroupBinding>() {
    /**
     * Conversation id sent to every API call and child screen; it stays empty unless the launching
     * intent carries "ParamsJson".
     */
    private var toConversationId = ""
    private var applyJoinOption = ""//NeedPermission. FreeAccess


    /**
     * Never assigned here, so it stays null.
     */
    private var info: ChatGroupDetailRespose? = null

    /** Finishes this screen as well when a launched settings screen reports success */
    private val startActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK)
            finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent()
            .setDarkContent()
            .setNavigationTitle("管理群")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                finish()
            }
    }

    override fun initView() {

        // Without the extra, no detail is loaded and the switch and dissolve button keep their
        // layout defaults.
        if (intent.hasExtra("ParamsJson")) {
            toConversationId = intent.getStringExtra("ParamsJson")!!
            loadData()
        }


        binding.groupManageSetManager.setOnClickListener {
            val intent = Intent(this, GroupSetAdminActivity::class.java)
            startActivity.launch(intent.putExtra("ParamsJson", toConversationId))
        }
        binding.forbiddenSpeech.setOnClickListener {
            val intent = Intent(this, GroupForbiddenSpeechSetting::class.java)
            startActivity.launch(intent.putExtra("ParamsJson", toConversationId))
        }

    }

    private fun loadData() {
        lifecycleScope.launch {
            showLoading()
            val entity = ChatGroupApiImpl.getChatGroupDetail(toConversationId)
            if (entity.code == ResultCode.SUCCESS.name) {
                val data = entity.data
                // The fetched option decides the switch state, so the switch always reflects the
                // server value after each load.
                applyJoinOption = data?.chatGroupManager?.applyJoinOption!!
                binding.joinTypeBar.isChecked = applyJoinOption == "NeedPermission"
                // Each load sets a new listener, which replaces the previous one. On click it
                // reads the switch's current checked state and sends "NeedPermission" when
                // checked, otherwise "FreeAccess".
                binding.joinTypeBar.setOnClickListener {
                    var requst = ModifyGroupBaseInfoRequestEntity(
                        conversationId = data.conversationId,
                        applyJoinOption = if (binding.joinTypeBar.isChecked) "NeedPermission" else "FreeAccess"
                    )
                    onModifyGroupBaseInfo(requst)
                }


                // Only the role string "Owner" makes the dissolve button visible. Every other
                // role, including null, hides it.
                if (data.role == "Owner") {
                    binding.add.visibility = View.VISIBLE
                    binding.add.setOnClickListener {
                        val dialog = ConfirmDialog(
                            "解散群聊后，群主和群成员都将被移出群聊"
                        ) {
                            // Runs only when the user confirms the dialog.
                            onDestroyGroup()
                        }
                        dialog.show(supportFragmentManager)
                    }
                } else {
                    binding.add.visibility = View.GONE
                }

            } else {
                // On a failed fetch the views keep their current state and the server message is
                // shown.
                ToastUtil.toastShortMessage(entity.message)
            }
            hideLoading()
        }
    }

    /**
     * 解散群聊
     */
    fun onDestroyGroup() {
        lifecycleScope.launch {
            showLoading()
            val entity = ChatGroupApiImpl.destroyGroup(toConversationId)
            if (entity.code != ResultCode.SUCCESS.name) {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
                return@launch
            }
            // Keeps the loading indicator up for 500 ms before showing the message and closing the
            // screen.
            delay(500)
            hideLoading()
            ToastUtil.toastShortMessage(entity.message)
            // Tells the caller that the group changed.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * 修改群聊信息
     */
    private fun onModifyGroupBaseInfo(params: ModifyGroupBaseInfoRequestEntity) {
        lifecycleScope.launch {
            showLoading()
            val entity = ChatGroupApiImpl.modifyGroupBaseInfo(params)
            if (entity.code == ResultCode.SUCCESS.name) {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
                // Reloads so the switch and its listener are rebuilt from the server's stored
                // value rather than the local click.
                loadData()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }

    /**
     * Applies the same rule as the result launcher to results that arrive through the request-code
     * path: any RESULT_OK closes this screen with RESULT_OK, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

}
