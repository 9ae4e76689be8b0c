/*
 * A one-to-one chat screen that hosts a chat fragment and adds job-application actions on top of
 * it: sending a resume, arranging an interview, sharing location and phone, turning down a worker,
 * and answering such requests from buttons inside messages. When initChat gets a conversation id,
 * it fetches the conversation profile, which fills myRole, deliveryId and the profile object. The
 * bottom action bar and what its buttons do depend on myRole. Each server call runs in a coroutine
 * on the main dispatcher, with a loading indicator that stays up 300 ms after the response.
 * Answers to request messages update the stored IM message and report the raw response string to
 * the listener captured when the request was made.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.AcceptPhoneMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyInterviewMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyLocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyPhoneMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyResumeByBossMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyResumeByPersonMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnButtonClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.dialog.InterviewInfoDialog
import com.xd.gxm.android.ui.dialog.RefuseInterviewDialog
import com.xd.gxm.android.ui.dialog.SelectMapDialog
import com.xd.gxm.android.ui.dialog.SendResumeDialog
import com.xd.gxm.api.impl.ChattingApiImpl
import com.xd.gxm.api.response.AttachmentsResumeEntity
import com.xd.gxm.api.response.ConversationPostEntity
import com.xd.gxm.api.response.ConversationProfileEntity
import com.xd.gxm.api.response.InterviewAcceptEntity
import com.xd.gxm.api.response.ResumeAcceptEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GXMC2CChatActivity :GXMBaseChatActivity(), OnItemClickListener {
    private val TAG: String = "GXMC2CChatActivity"
    private var chatFragment: TUIC2CChatFragment? = null
    private var presenter: C2CChatPresenter? = null
    /**
     * Empty until initChat runs with a chat info; every request below sends this value as the
     * conversation id.
     */
    private var conversationId: String = ""
    /**
     * Set from the profile response, and compared against "employee" and "boss". It stays empty if
     * the profile call fails, and then the interview button does nothing.
     */
    private var myRole: String = ""
    /**
     * Stays 0 until the profile loads; it is sent with resume, phone, location and reject
     * requests.
     */
    private var deliveryId: Long = 0
    /**
     * Kept whole so the boss flow can pass it to InterviewActivity as JSON.
     */
    private var conversationProfileEntity: ConversationProfileEntity? = null
    /**
     * Holds the listener from the most recent apply click. Each request reads it when it is sent,
     * so its response reports to the listener from its own click.
     */
    private var onButtonClickListener: OnButtonClickListener? = null

    /**
     * Does nothing when chatInfo is null. Otherwise it starts the profile fetch, sets up the title
     * bar, and attaches a fresh chat fragment with its own presenter into R.id.empty_view.
     */
    override fun initChat(chatInfo: ChatInfo?) {
        println("获取聊天详情${chatInfo?.id}-${chatInfo?.chatName}")
        if (chatInfo != null) {
            conversationId = chatInfo.id
            // The profile fetch is asynchronous, so the fragment below is attached before myRole
            // and deliveryId are known.
            if (!TextUtils.isEmpty(conversationId)) {
                getConversationProfile()
            }
            navigationView.setNavigationTitle(chatInfo.chatName ?: "")
            // The "more" icon opens the report screen for this chat, not a chat settings page.
            navigationView.setNavigationRightIcon("", R.mipmap.navigation_more) {
                startChatInfo(chatInfo)
            }

            TUIChatLog.i(TAG, "inti chat $chatInfo")
            // This check only logs and toasts; setup continues for any chat type.
            if (!TUIChatUtils.isC2CChat(chatInfo.type)) {
                TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
                ToastUtil.toastShortMessage("init c2c chat failed.")
            }

            chatFragment = TUIC2CChatFragment()
            // Registering the activity routes taps on message buttons into onApplyButtonClick and
            // the other callbacks below.
            chatFragment?.setOnItemClickListener(this)

            val bundle = Bundle()
            // The fragment reads the chat from its arguments under the key "chatInfo", so the key
            // must match on both sides.
            bundle.putSerializable("chatInfo", chatInfo)
            chatFragment!!.arguments = bundle

            presenter = C2CChatPresenter()
            // The presenter's listeners are initialised before it is handed to the fragment.
            presenter?.initListener()

            chatFragment!!.setPresenter(presenter)
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // was saved, at the cost of the transaction possibly being lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.empty_view, chatFragment!!)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Picks the report mode by chat id: ids containing any of the listed substrings get paramsJson
     * 1, and all others get 2. For example, "gxm_helper_offical_9" gives 1. The activity is loaded
     * by class name, and a missing class only prints the stack trace.
     */
    private fun startChatInfo(chatInfo: ChatInfo) {
        try {
            if(chatInfo.id.contains("c2c_gxm_wi_circle") || chatInfo.id.contains("gxm_wi_circle")
                || chatInfo.id.contains("gxm_helper_circle") || chatInfo.id.contains("gxm_helper_offical")){
                val intent = Intent(this, Class.forName("com.xd.gxm.android.ui.chat.ChatReportActivity"))
                intent.putExtra("paramsJson", 1)
                intent.putExtra("chatId", chatInfo.id)
                startActivity(intent)
            } else {
                // 主体聊天举报
                val intent = Intent(this, Class.forName("com.xd.gxm.android.ui.chat.ChatReportActivity"))
                intent.putExtra("paramsJson", 2)
                intent.putExtra("chatId", chatInfo.id)
                startActivity(intent)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Wires the four bottom-bar buttons; their visibility was already set from myRole by
     * getConversationProfile.
     */
    override fun initView() {
        binding.czpInterviewLayout.setOnClickListener {
            // An employee picks an attachment and sends it as a new resume (type -1, no message).
            // A boss opens the interview screen instead, with the profile JSON only if it has
            // loaded.
            if(myRole == "employee") {
                getAttachmentsResumeList(-1, null)
            } else if (myRole == "boss"){
                val intent = Intent(this, InterviewActivity::class.java)
                if(conversationProfileEntity != null) {
                    intent.putExtra("paramsJson", Gson().toJson(conversationProfileEntity))
                }
                startActivity(intent)
            }
        }

        binding.czpLocationLayout.setOnClickListener {
            sendLocation()
        }

        binding.czpPhoneLayout.setOnClickListener {
            applyPhoneAuth()
        }

        binding.czpRefuseLayout.setOnClickListener {
            unsuitableWorker()
        }
    }

    /**
     * Message gestures that OnItemClickListener requires but that this screen leaves with no
     * action.
     */
    override fun onUserIconClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {

    }

    override fun onUserIconLongClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {

    }

    override fun onMessageLongClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {

    }

    override fun onReEditRevokeMessage(view: View?, position: Int, messageInfo: TUIMessageBean?) {

    }

    override fun onRecallClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {

    }

    /**
     * Dispatches a button tap on a request card by the runtime message type. For interview and
     * boss-resume requests, type 1 means agree and any other value means refuse. For phone,
     * person-resume and location requests, type is passed on unchanged as isAgree.
     */
    override fun onApplyButtonClick(
        view: View?,
        type: Int,
        messageInfo: TUIMessageBean?,
        onButtonClickListener: OnButtonClickListener
    ) {
        // Stored before dispatch because the request methods copy this field into a local at the
        // moment they are called.
        this.onButtonClickListener = onButtonClickListener
        if(messageInfo is ApplyInterviewMessageBean) {
            if(type == 1) {
                acceptInterview("", 1, messageInfo)
            } else {
                val reasonDialog = RefuseInterviewDialog {
                    // Set again inside the reason callback, since another card may have replaced
                    // the field while the reason dialog was open.
                    this@GXMC2CChatActivity.onButtonClickListener = onButtonClickListener
                    acceptInterview(it, 0, messageInfo)
                }
                reasonDialog.show(supportFragmentManager)
            }
        } else if (messageInfo is ApplyPhoneMessageBean) {
            acceptPhoneAuth(type, messageInfo)
        } else if (messageInfo is ApplyResumeByPersonMessageBean) {
            bossOperateSendResumeAttachAuth(type, messageInfo)
        } else if (messageInfo is ApplyResumeByBossMessageBean) {
            if(type == 1) {
                // Agreeing to a boss's resume request first needs an attachment choice, so the
                // list is loaded. Refusing goes straight to the server.
                getAttachmentsResumeList(1, messageInfo)
            } else {
                employeeOperateApplyResumeAttachAuth(type, messageInfo)
            }
        } else if (messageInfo is ApplyLocationMessageBean) {
            acceptLocation(type, messageInfo)
        }
    }

    override fun onReviewButtonClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        if(messageInfo is ApplyResumeByPersonMessageBean) {

        }
    }

    override fun onTelButtonClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        if(messageInfo is AcceptPhoneMessageBean) {
            tellNumber(messageInfo.phone)
        }
    }

    override fun onSendSMSButtonClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        if(messageInfo is AcceptPhoneMessageBean) {
            messageInfo.phone.sendMessage()
        }
    }

    override fun onMapNavigationClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        if(messageInfo is ApplyLocationMessageBean) {
            var latLng: LatLng? = null
            if(!TextUtils.isEmpty(messageInfo.latitude) && !TextUtils.isEmpty(messageInfo.longitude)) {
                latLng = LatLng(messageInfo.latitude.toDouble(), messageInfo.longitude.toDouble())
            }
            val dialog = SelectMapDialog(latLng, messageInfo.desc)
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * The details dialog reports 0 for refuse, which asks for a reason first. Any other value is
     * sent as isAgree with an empty reason.
     */
    override fun onInterviewInfoClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        if(messageInfo is ApplyInterviewMessageBean) {
            val interviewInfoDialog = InterviewInfoDialog(messageInfo as ApplyInterviewMessageBean) {
                if(it == 0) {
                    val reasonDialog = RefuseInterviewDialog {
                        // Cleared so the response does not call a listener left over from an
                        // earlier card tap; the message itself is still updated.
                        onButtonClickListener = null
                        acceptInterview(it, 0, messageInfo)
                    }
                    reasonDialog.show(supportFragmentManager)
                } else {
                    onButtonClickListener = null
                    acceptInterview("", it, messageInfo)
                }
            }
            interviewInfoDialog.show(supportFragmentManager)
        }
    }

    /**
     * Opens the SMS composer for this number via an smsto URI. It returns false instead of
     * throwing when startActivity fails, for example when no app handles the intent.
     */
    private fun String.sendMessage(): Boolean {
        return try {
            val uri = Uri.parse("smsto:$this")
            startActivity(Intent(Intent.ACTION_SENDTO, uri))
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    private fun getRole() {
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    /**
     * Only a SUCCESS code with non-null data changes state; any other result leaves role,
     * deliveryId and bar visibility as they were. An employee gets the bar without the location
     * button, a boss gets it with location, and any other role hides the whole bar.
     */
    private fun getConversationProfile() {
        lifecycleScope.launch(Dispatchers.Main) {
            val responseEntity = ChattingApiImpl.getConversationProfile(ConversationPostEntity(conversationId))
            if(responseEntity.code == ResultCode.SUCCESS.name) {
                responseEntity.data?.let {
                    conversationProfileEntity = responseEntity.data as ConversationProfileEntity
                    deliveryId = (responseEntity.data as ConversationProfileEntity).deliveryId
                    myRole = (responseEntity.data as ConversationProfileEntity).myRole
                    if(myRole == "employee") {
                        binding.czpLayout.visibility = View.VISIBLE
                        binding.czpLocationLayout.visibility = View.GONE
                        binding.czpInterviewTextView.text = "发简历"
                    } else if (myRole == "boss")  {
                        binding.czpLayout.visibility = View.VISIBLE
                        binding.czpLocationLayout.visibility = View.VISIBLE
                        binding.czpInterviewTextView.setText( "约面试")
                    } else {
                        binding.czpLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sends the chosen attachment as a new resume offer. Only a failure shows a toast; success
     * gives no feedback here.
     */
    internal fun applyResumeAttachAuth(attachmentsResumeEntity: AttachmentsResumeEntity) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.sendResumeAttachAuth(conversationId, attachmentsResumeEntity.attId, attachmentsResumeEntity.name,attachmentsResumeEntity.attDir, deliveryId)
            // Keeps the loading indicator visible for another 300 ms after the response, so a fast
            // reply does not flash it.
            delay(300)
            hideLoading()
            if(responseEntity.code != ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * The request entity and the listener are captured before the coroutine starts, so a later tap
     * that changes onButtonClickListener cannot redirect this response. attId and msgSeq are sent
     * as strings.
     */
    internal fun employeeOperateApplyResumeAttachAuth(isAgree: Int, messageInfo: ApplyResumeByBossMessageBean) {
        val resumeAcceptEntity = ResumeAcceptEntity(messageInfo.attDir, messageInfo.attId.toString(), deliveryId, isAgree, messageInfo.id, messageInfo.name,conversationId, messageInfo.msgSeq.toString())
        val listener = onButtonClickListener
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.employeeOperateApplyResumeAttachAuth(resumeAcceptEntity)
            delay(300)
            hideLoading()
            if(responseEntity.code == ResultCode.SUCCESS.name) {
                responseEntity.data?.let {
                    // The response data is the JSON of the updated message, and only its button
                    // list is copied into the local message; every other field of messageInfo is
                    // kept.
                    val applyInterviewMessageBean = Gson().fromJson(responseEntity.data as String, ApplyResumeByBossMessageBean::class.java)
                    messageInfo.dialog.buttonList = applyInterviewMessageBean.dialog.buttonList
                    val v2Message = messageInfo.v2TIMMessage
                    // The whole message bean is written as JSON into cloudCustomData, so the new
                    // buttons stay with the stored IM message.
                    val binary = Gson().toJson(messageInfo)
                    v2Message.cloudCustomData = binary
                    // The modify call has no callback, so whether the stored message changed is
                    // not checked before the listener is told.
                    V2TIMManager.getMessageManager().modifyMessage(v2Message, null)
                    listener?.accept(responseEntity.data as String, isAgree)
                }
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * Same flow as employeeOperateApplyResumeAttachAuth, from the boss side, with the response
     * parsed as a person-sent resume message.
     */
    private fun bossOperateSendResumeAttachAuth(isAgree: Int, messageInfo: ApplyResumeByPersonMessageBean) {
        val resumeAcceptEntity = ResumeAcceptEntity(messageInfo.attDir, messageInfo.attId.toString(), deliveryId, isAgree, messageInfo.id, messageInfo.name,conversationId, messageInfo.msgSeq.toString())
        val listener = onButtonClickListener
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.bossOperateSendResumeAttachAuth(resumeAcceptEntity)
            delay(300)
            hideLoading()
            if(responseEntity.code == ResultCode.SUCCESS.name) {
                responseEntity.data?.let {
                    val applyInterviewMessageBean = Gson().fromJson(responseEntity.data as String, ApplyResumeByPersonMessageBean::class.java)
                    messageInfo.dialog.buttonList = applyInterviewMessageBean.dialog.buttonList
                    val v2Message = messageInfo.v2TIMMessage
                    val binary = Gson().toJson(messageInfo)
                    v2Message.cloudCustomData = binary
                    V2TIMManager.getMessageManager().modifyMessage(v2Message, null)
                    listener?.accept(responseEntity.data as String, isAgree)
                }
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * reason is empty when agreeing and holds the text from RefuseInterviewDialog when refusing.
     * On success the card's buttons come from the server reply, as in the resume methods.
     */
    internal fun acceptInterview(reason: String, isAgree: Int, messageInfo: ApplyInterviewMessageBean) {
        val interviewAcceptEntity = InterviewAcceptEntity(messageInfo.interviewId, isAgree, messageInfo.msgSeq, conversationId, reason)
        val listener = onButtonClickListener
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.acceptInterview(interviewAcceptEntity)
            delay(300)
            hideLoading()
            if(responseEntity.code == ResultCode.SUCCESS.name) {
                responseEntity.data?.let {
                    val applyInterviewMessageBean = Gson().fromJson(responseEntity.data as String, ApplyInterviewMessageBean::class.java)
                    messageInfo.dialog.buttonList = applyInterviewMessageBean.dialog.buttonList
                    val v2Message = messageInfo.v2TIMMessage
                    val binary = Gson().toJson(messageInfo)
                    v2Message.cloudCustomData = binary
                    V2TIMManager.getMessageManager().modifyMessage(v2Message, null)
                    listener?.accept(responseEntity.data as String, isAgree)
                }
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * Asks the other side for phone access. A success needs no local change, so only failures show
     * a toast.
     */
    private fun applyPhoneAuth() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.applyPhoneAuth(conversationId)
            delay(300)
            hideLoading()
            if(responseEntity.code == ResultCode.SUCCESS.name) {
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * Unlike the other answers, this one replaces the custom element's payload with the raw
     * response bytes instead of rewriting cloudCustomData. The modify result is only logged.
     */
    private fun acceptPhoneAuth(isAgree: Int, messageInfo: ApplyPhoneMessageBean) {
        val listener = onButtonClickListener
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.acceptPhoneAuth(conversationId, messageInfo.id, messageInfo.msgSeq, isAgree, deliveryId)
            delay(300)
            hideLoading()
            if(responseEntity.code == ResultCode.SUCCESS.name) {
                responseEntity.data?.let {
                    val message = messageInfo.v2TIMMessage
                    val customElem = message.customElem // 获取自定义消息
                    // toByteArray uses UTF-8, so the stored payload is the response string encoded
                    // as UTF-8.
                    customElem.setData((responseEntity.data as String).toByteArray())
                    V2TIMManager.getMessageManager().modifyMessage(messageInfo.v2TIMMessage){ code, desc, _ ->
                        Log.e("modifyMessage message return","p0="+code+"   p1="+desc)

                    }
                    listener?.accept(responseEntity.data as String, isAgree)
                }
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * Sends this user's location for the conversation; only a failure gives feedback.
     */
    private fun sendLocation() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.sendLocation(conversationId, deliveryId)
            delay(300)
            hideLoading()
            if(responseEntity.code != ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * Answers a location request by message sequence, then updates the card's buttons and notifies
     * the captured listener the same way as acceptInterview.
     */
    private fun acceptLocation(isAgree: Int, messageInfo: ApplyLocationMessageBean) {
        val listener = onButtonClickListener
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.acceptLocation(conversationId, messageInfo.msgSeq, isAgree)
            delay(300)
            hideLoading()
            if(responseEntity.code == ResultCode.SUCCESS.name) {
                responseEntity.data?.let {
                    val applyInterviewMessageBean = Gson().fromJson(responseEntity.data as String, ApplyLocationMessageBean::class.java)
                    messageInfo.dialog.buttonList = applyInterviewMessageBean.dialog.buttonList
                    val v2Message = messageInfo.v2TIMMessage
                    val binary = Gson().toJson(messageInfo)
                    v2Message.cloudCustomData = binary
                    V2TIMManager.getMessageManager().modifyMessage(v2Message, null)
                    listener?.accept(responseEntity.data as String, isAgree)
                }
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * The leading 0 is sent as the first argument of cancelOrSuitableWorker. The server message is
     * toasted in both branches, and success also hides the action bar for the rest of the screen's
     * life.
     */
    private fun unsuitableWorker() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.cancelOrSuitableWorker(0, conversationId, deliveryId)
            delay(300)
            hideLoading()
            if(responseEntity.code != ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(responseEntity.message)
            } else {
                binding.czpLayout.visibility = View.GONE
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    /**
     * A negative type means a new resume sent from the bar, with messageInfo null. Any other type
     * answers a boss request and needs messageInfo to be non-null. The listener is captured now,
     * because the pick happens later in a dialog.
     */
    private fun getAttachmentsResumeList(type:Int, messageInfo: ApplyResumeByBossMessageBean?) {
        val listener = onButtonClickListener
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity = ChattingApiImpl.getWorkerResumeAttachments()
            delay(300)
            hideLoading()
            if(responseEntity.code == ResultCode.SUCCESS.name) {
                responseEntity.data?.let {
                    // Unchecked cast: the list elements are assumed to be AttachmentsResumeEntity
                    // and are not checked here.
                    val list = it as List<AttachmentsResumeEntity>
                    val sendResumeDialog = SendResumeDialog(list) {
                        if(type < 0) {
                            applyResumeAttachAuth(it)
                        } else {
                            // The chosen attachment is written into the request message so that
                            // the agree call sends its id, directory and name.
                            messageInfo!!.attId = it.attId
                            messageInfo.attDir = it.attDir
                            messageInfo.name = it.name
                            // The captured listener is restored into the field, because
                            // employeeOperateApplyResumeAttachAuth reads the field and another tap
                            // may have changed it while the dialog was open.
                            this@GXMC2CChatActivity.onButtonClickListener = listener
                            employeeOperateApplyResumeAttachAuth(1, messageInfo)
                        }
                    }
                    sendResumeDialog.show(supportFragmentManager)
                }
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }
}
