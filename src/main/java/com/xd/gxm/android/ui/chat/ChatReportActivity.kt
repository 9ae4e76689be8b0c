/*
 * Shows a chat's settings screen in one of two modes, a circle chat or a one-to-one contact,
 * chosen by the int extra "paramsJson", and sends each change to the backend through
 * ContactApiImpl. onCreate reads the extras, hides the views the mode does not use and, when a
 * chat id is given, calls loadData, which fetches the chat details on the lifecycle scope and
 * fills the screen. In contact mode loadData also stores workerId and wires the remark, delete,
 * add and profile handlers. The handlers set up in initView post their changes through
 * onChatSetting or onJoinBlackList. The shared startActivity launcher takes results from the
 * remark editor and the profile screen, then either saves a remark or reloads.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityChatReportBinding
import com.xd.gxm.android.ui.contact.FriendAddActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.ui.dialog.CircleFollowDialog
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.SettingRemarkParams
import com.xd.gxm.api.request.settingRemarkRequest
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.MemberListItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatReportActivity : BaseActivity<ActivityChatReportBinding>() {
    /**
     * Mode flag. 1 means circle chat, and any other value is handled as a contact. It stays 2 when
     * the mode extra is absent.
     */
    private var type = 2
    /**
     * Account id of the other person, set only by a successful contact-mode load. Blacklist,
     * delete and remark calls send it, so before that load they send 0.
     */
    var workerId = 0
    /**
     * Sent as the last argument of every SettingRemarkParams, so the server can tell circle
     * settings from contact settings.
     */
    var typeValue = ""
    var chatId = ""
    /**
     * 1 when the other person is already a friend. It decides whether the add button opens friend
     * adding or group creation.
     */
    private var isContact = 0
    /**
     * Starts true and becomes false only when a chat id is present and differs from the user's own
     * conversation id.
     */
    private var isYourself = true

    private var chatInfo: ChatInfo? = null
    private var provider: ContactProvider? = null
    private val presenter = FriendProfilePresenter()
    /**
     * Holds the single member handed to group creation. It is cleared on each load so that reloads
     * never add a second entry.
     */
    private val memberList: MutableList<MemberListItem> = ArrayList<MemberListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("聊天信息")
            .setNavigationBackgroundResource(R.color.transparent).setNavigationBack { finish() }

        // Without this extra none of the setup below runs: no views are hidden, chatId stays empty
        // and no data is loaded.
        if (intent.hasExtra("paramsJson")) {
            type = intent.getIntExtra("paramsJson", 2);
            if (type == 1) {
                typeValue = "circle";
                binding.circleBox.visibility = View.VISIBLE;
                binding.personalBox.visibility = View.GONE;
                binding.remarksBox.visibility = View.GONE;
                binding.joinBlacklist.visibility = View.GONE;
                binding.add.visibility = View.GONE;
                binding.del.visibility = View.GONE;

            } else {
                typeValue = "contact";
                binding.circleBox.visibility = View.GONE;
                binding.personalBox.visibility = View.VISIBLE;
            }

            if (intent.hasExtra("chatId")) {
                chatId = intent.getStringExtra("chatId")!!
                println("获取会话id，$chatId")
                var authInfo = UserManager.getAuthInfo()
                // Matching the current user's own conversation id marks the screen as the user's
                // own chat. The content area and arrow are hidden, and isYourself later keeps the
                // profile row unclickable.
                if (authInfo?.conversationId == chatId) {
                    isYourself = true
                    binding.contentBox.visibility = View.GONE
                    binding.iconRight.visibility = View.GONE
                } else {
                    isYourself = false
                }
                loadData()
            }

        }
    }

    override fun initView() {
        // Sends the pin switch state as 1 or 0 in the first parameter slot. The state goes both to
        // the local conversation through the presenter and to the server through onChatSetting.
        binding.isPinned.setOnClickListener {
            var params = SettingRemarkParams(
                if (binding.isPinned.isChecked) {
                    1
                } else {
                    0
                },
                "",
                "",
                this.chatId,
                typeValue
            )
            presenter.setConversationTop(chatId, binding.isPinned.isChecked)
            onChatSetting(params);
        }
        // The pin slot is left null here. Checked maps to normal receiving, and unchecked maps to
        // receiving without notification.
        binding.notice.setOnClickListener {
            var params = SettingRemarkParams(
                null, "",
                if (binding.notice.isChecked) {
                    "V2TIM_RECEIVE_MESSAGE"
                } else {
                    "V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE"
                },
                chatId, typeValue
            )
            onChatSetting(params)
        }

        binding.chatReport.setOnClickListener {

            // Report target code 3 is used for circle chats and 2 for contacts. ReportActivity
            // receives it as JSON together with the chat id.
            if (type == 1) {
                var jumpData = ReporJumpData(chatId, 3);
                var intent = Intent(this@ChatReportActivity, ReportActivity::class.java);
                intent.putExtra("paramsJson", Gson().toJson(jumpData))
                startActivity(intent);
            }else{
                var jumpData = ReporJumpData(chatId, 2);
                var intent = Intent(this@ChatReportActivity, ReportActivity::class.java);
                intent.putExtra("paramsJson", Gson().toJson(jumpData))
                startActivity(intent);
            }

        }

        // This button is shown only when the circle is not in the not-receive state. Confirming
        // sets V2TIM_NOT_RECEIVE_MESSAGE, but the buttons do not swap until the next loadData.
        binding.followBtn1.setOnClickListener {
            val dialog = CircleFollowDialog {
                var params = SettingRemarkParams(null, "", "V2TIM_NOT_RECEIVE_MESSAGE",
                    chatId, typeValue)
                onChatSetting(params)
            }
            dialog.show(supportFragmentManager)
        }

        // This is the counterpart of followBtn1 and is shown when the receive option is
        // V2TIM_NOT_RECEIVE_MESSAGE. Confirming restores normal receiving.
        binding.followBtn.setOnClickListener {
            val dialog = ConfirmDialog("是否确认关注？"){
                var params = SettingRemarkParams(null, "", "V2TIM_RECEIVE_MESSAGE",
                    chatId, typeValue)
                onChatSetting(params)
            }
            dialog.show(supportFragmentManager)
        }
        // Sends flag 1 with workerId, so it only targets the right account after a contact-mode
        // load has succeeded.
        binding.joinBlacklist.setOnClickListener {
            val dialog = ConfirmDialog("确定将好友加入黑名单吗？") {
                onJoinBlackList(1)
            }
            dialog.show(supportFragmentManager)

        }

    }

    /**
     * Fetches the details for chatId and fills the views for the current mode. A failed response
     * only shows the server message. Because setOnClickListener replaces any earlier listener,
     * calling this again after a remark save or a result reload does not stack handlers.
     */
    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            var api = ContactApiImpl()
            var response = api.getChatDetail(this@ChatReportActivity.chatId);
            println("获取好友聊天详情" + response)
            // The response code is a string, so it is compared with the string form of
            // ResultCode.SUCCESS.
            if (response.code == ResultCode.SUCCESS.toString()) {
                val data = response.data
                if (type == 1) {
                    binding.isPinned.isChecked = data?.isPinned==1
                    Glide.with(binding.itemCircleLogo)
                        .load(data?.avatarUrl)
                        .centerCrop()
                        .into(binding.itemCircleLogo)
                    binding.itemCircleName.text = data?.name
                    binding.circleIntroduce.text = data?.remark

                    // The not-receive state disables the notice switch and shows the follow
                    // button, and any other option shows followBtn1 instead.
                    if (data?.revcOpt == "V2TIM_NOT_RECEIVE_MESSAGE") {
                        binding.notice.setClickable(false)
                        binding.followBtn.visibility = View.VISIBLE
                        binding.followBtn1.visibility = View.GONE
                    } else {
                        binding.followBtn.visibility = View.GONE
                        binding.followBtn1.visibility = View.VISIBLE
                        binding.notice.setClickable(true)
                    }
                    // Some examples: V2TIM_RECEIVE_MESSAGE leaves the switch checked.
                    // V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE unchecks it but keeps it clickable.
                    // V2TIM_NOT_RECEIVE_MESSAGE unchecks it and makes it unclickable.
                    binding.notice.isChecked =
                        data?.revcOpt != "V2TIM_NOT_RECEIVE_MESSAGE" && data?.revcOpt != "V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE"
                } else {
                    // The contact branch requires non-null data, and the non-null assertion throws
                    // when the response carries none.
                    workerId = data!!.toAccountId;
                    binding.itemWorkInfo.text = data.accountLabel
                    if (data.skillTags.size > 0) {
                        binding.flexBoxView.setTitleList(data.skillTags)
                    } else {
                        binding.flexBoxView.visibility = View.GONE
                    }

                    binding.itemMuster.text = data.professionalLabel
                    Glide.with(binding.itemAvatar)
                        .load(data.avatarUrl)
                        .centerCrop()
                        .into(binding.itemAvatar)
                    binding.isPinned.isChecked = data.isPinned==1
                    // In contact mode the switch is checked only for the exact
                    // V2TIM_RECEIVE_MESSAGE option.
                    binding.notice.isChecked = data.revcOpt == "V2TIM_RECEIVE_MESSAGE"
                    binding.remarkEdit.setText(data.remark)
                    isContact = data.isContact
                    // Only friends get a remark editor and a delete action, and for them the
                    // displayed name is the remark instead of the account name.
                    if (data.isContact == 1) {
                        binding.remarkEdit.setOnClickListener {
                            val intent = Intent(
                                this@ChatReportActivity,
                                EditNameActivity::class.java
                            )
                            intent.putExtra("TITLE", "修改备注")
                            intent.putExtra("CONTENT", binding.remarkEdit.text.toString())
                            intent.putExtra("TIP", "修改好友备注")
                            // The editor's reply comes back through the startActivity launcher,
                            // where a non-empty CONTENT is saved with onSettingRemark.
                            startActivity.launch(intent)

                        }

                        binding.del.setOnClickListener {
                            val dialog = ConfirmDialog("确定删除该好友吗？") {
                                onDel()
                            }
                            dialog.show(supportFragmentManager)
                        }

                        binding.itemName.text = data.remark
                        memberList.clear()
                        memberList.add(
                            MemberListItem(
                                data.toAccountId, data.remark,
                                data.avatarUrl, "Member"
                            )
                        )

                    } else {
                        binding.addBtn.text = "加好友"
                        binding.remarksBox.visibility = View.GONE;
                        binding.del.visibility = View.GONE;
                        binding.itemName.text = data.name
                    }
                    // The handler reads the isContact field when clicked, not the value captured
                    // at load time, so it follows the latest load.
                    binding.add.setOnClickListener {
                        var specialty = "";
                        if (isContact == 0) {
                            var professionalLabel = data.professionalLabel;
                            // When the marker occurs, the first substring runs up to the marker
                            // and the second starts at that length. Specialty therefore ends as
                            // the label from the marker onward. For example, a marker at index 2
                            // keeps the characters from index 2 to the end.
                            if (professionalLabel != "" && professionalLabel.indexOf("从业") != -1) {
                                specialty = professionalLabel.substring(0, professionalLabel.indexOf("从业"))
                                specialty = professionalLabel.substring(specialty.length)
                            }
                            var params = Gson().toJson(
                                AddFriendsData(
                                    data.avatarUrl,
                                    0, data.accountId, data.name, specialty,
                                    data.skillTags.toString(),
                                    ""
                                )
                            );
                            var intent =
                                Intent(this@ChatReportActivity, FriendAddActivity::class.java);
                            intent.putExtra("paramsJson", params)
                            startActivity(intent);
                        } else {
                            // For a friend, group creation opens with an empty group id and
                            // memberList as the only preselected member.
                            MemberManager.setMemberList(memberList).setGroupId("")
                                .setAction(MemberManager.Companion.ACTION.CREATE_GROUP)
                                .go(this@ChatReportActivity, GroupCreateActivity::class.java)
                        }


                    }
                    // Opening a profile is wired only for someone else's chat, so the user's own
                    // chat row does nothing.
                    if (!isYourself) {
                        binding.personalBox.setOnClickListener {
                            val bundle = Bundle()
                            // The profile screen is opened in friend view for toAccountId, with
                            // resume id 0 and an empty post code.
                            bundle.putLong(GXMConstants.Resume.RESUME_ID, 0)
                            bundle.putInt(GXMConstants.Account.ACCOUNT_ID, data.toAccountId)
                            bundle.putString(GXMConstants.Post.POST_CODE, "")
                            bundle.putInt(
                                GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                                GXMConstants.ContactActivityViewType.FRIEND_VIEW
                            )
                            val intent =
                                Intent(
                                    this@ChatReportActivity,
                                    FriendInformationActivity::class.java
                                )
                            // The bundle is nested under "paramsJson". A RESULT_OK reply without
                            // CONTENT makes the launcher reload this screen.
                            intent.putExtra("paramsJson", bundle)
                            startActivity.launch(intent)

                        }
                    }


                }

            } else {
                ToastUtil.toastShortMessage(response.message);
            }
            // Runs after either branch, so the loader shown at the start is always dismissed
            // unless the request itself throws.
            hideLoading();
        }
    }


    /**
     * Sends the blacklist flag for workerId. On success it shows the server message and closes the
     * screen, and on failure it only shows the message.
     */
    fun onJoinBlackList(isBlackList: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            var api = ContactApiImpl();
            var respone = api.joinOrRemoveBlackList(isBlackList, this@ChatReportActivity.workerId);
            if (respone.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(respone.message)
                finish();
            } else {
                ToastUtil.toastShortMessage(respone.message);
            }

            hideLoading()
        }
    }

    /**
     * Deletes the contact identified by workerId. The 300 ms delay keeps the loader up briefly
     * after the reply, and the server message is shown whatever the result.
     */
    fun onDel() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            var api = ContactApiImpl();
            var respone = api.deleteContact(workerId);
            delay(300)
            hideLoading()
            if (respone.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(respone.message)
            } else {
                ToastUtil.toastShortMessage(respone.message);
            }
        }
    }

    /**
     * Posts one chat setting and shows the server message either way. It does not reload, so
     * switches keep their local state even when the request fails.
     */
    fun onChatSetting(params: SettingRemarkParams) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            var api = ContactApiImpl();
            var respone = api.chatSetting(params);
            delay(300)
            hideLoading()
            if (respone.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(respone.message)
            } else {
                ToastUtil.toastShortMessage(respone.message);
            }


        }
    }


    /**
     * Saves the remark for workerId. On success it reloads, so the name label and memberList pick
     * up the new remark.
     */
    private fun onSettingRemark(remark: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            var api = ContactApiImpl()
            var params = settingRemarkRequest(this@ChatReportActivity.workerId, remark)
            var response = api.settingRemark(params)
            println("设置备注" + response)
            if (response.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(response.message)
                loadData()
            } else {
                ToastUtil.toastShortMessage(response.message);
            }
            hideLoading()
        }
    }

    /**
     * The launcher is registered as a property initializer so that registration happens before the
     * activity is started, as the activity-result API requires.
     */
    private val startActivity =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.data!!.hasExtra("CONTENT")) {
                val content = result.data!!.getStringExtra("CONTENT").toString()
                if (result.data!!.getStringExtra("CONTENT") != null) {
                    // An empty remark is rejected with a message and never sent, and the remark
                    // field keeps its old text.
                    if (content == "") {
                        ToastUtil.toastShortMessage("备注不能为空");
                    } else {
                        binding.remarkEdit.setText(content)
                        onSettingRemark(content)
                    }
                }

            } else if (result.resultCode == RESULT_OK) {
                println("返回刷新")
                loadData();

            }
        }


}
