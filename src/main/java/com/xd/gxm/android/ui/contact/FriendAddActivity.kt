/*
 * Sends a friend request to a person whose details arrive as JSON in the "paramsJson" intent
 * extra. initData decodes that extra into info and fills in the avatar, name, work-life text, a
 * prefilled remark and the skill tags. initView sets up the verification-message field, its
 * character counter and the add button. add posts accountId, the remark and the message through
 * ContactApiImpl.apply. On success it forwards the same info as JSON to FriendAddSuccessActivity
 * and closes this screen. Without the extra, accountId stays 0 and info stays empty.
 */
package com.xd.gxm.android.ui.contact

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityFriendAddBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.SetAppApplyRequest
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendAddActivity : BaseActivity<ActivityFriendAddBinding>() {

    /**
     * Target account copied from the decoded extra. It stays 0 until initData runs, and add sends
     * it unchanged.
     */
    var accountId = 0
    var resumeId = 0L
    var latitude: String = ""
    var longitude: String = ""
    var viewType = GXMConstants.ContactActivityViewType.FRIEND_VIEW
    var postCode: String = ""
    /**
     * Kept whole so that add can re-serialise it for the success screen without rebuilding it from
     * the views.
     */
    var info = AddFriendsData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("添加好友")
            .setNavigationBack {
                finish()
            }
    }

    override fun initView() {
        // The hint greets with the IM SDK's current login user.
        binding.verifyInfo.hint = "Hi  " + V2TIMManager.getInstance().loginUser
        binding.addFriend.setOnClickListener {
            add()
        }
        binding.verifyInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. For example, 12 typed characters display
                // as "12/60字".
                val text = binding.verifyInfo.text.toString()
                binding.textNumber.text = "${text.length}/60字"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        // With no extra, nothing is decoded, and every field keeps its default.
        if (intent.hasExtra("paramsJson")) {
            val location = UserInfo.instance.location
            latitude = location.latitude
            longitude = location.longitude
            val data = Gson().fromJson(intent.getStringExtra("paramsJson"), AddFriendsData::class.java)
            info = data
            Glide.with(binding.avatar).load(data.avatarUrl).centerCrop().into(binding.avatar)
            resumeId = data.resumeId
            accountId = data.accountId
            binding.name.text = data.name
            binding.workAge.text = data.workLife
            // The remark is prefilled with the person's name, so the request carries that name
            // unless the user edits it.
            binding.friendRemark.setText(data.name)
            // Splits on commas, so "A,B" gives two tags. An empty skillTags string yields one
            // empty tag.
            val skillTags = data.skillTags.split(",")
            binding.flexBoxView.setTitleList(ArrayList(skillTags))
        }
    }

    private fun add() {
        // Launched on the main dispatcher, so the binding reads and the toasts before and after
        // the request run on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val impl = ContactApiImpl()
            val request = SetAppApplyRequest(accountId, binding.friendRemark.text.toString(), binding.verifyInfo.text.toString())
            val responseEntity = impl.apply(request)
            hideLoading()
            // The server's message is shown in either case. Only success opens the next screen, so
            // a failure leaves the form filled in for another try.
            if (responseEntity.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(responseEntity.message)
                val json = Gson().toJson(info)
                val intent = Intent(this@FriendAddActivity, FriendAddSuccessActivity::class.java)
                intent.putExtra("paramsJson", json)
                startActivity(intent)
                // Finishing here means going back from the success screen skips this form.
                finish()
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }
}
