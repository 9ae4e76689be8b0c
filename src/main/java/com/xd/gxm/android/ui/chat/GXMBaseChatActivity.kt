package com.xd.gxm.android.ui.chat

import android.os.Bundle
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGxmChatActivityBinding

/**
 * Base of the C2C and group chat screens: builds the ChatInfo (a GroupInfo for a group) from the
 * extras the chat routes send ("chatType", "chatId", "chatName") and hands it to initChat; null for
 * an unknown chat type.
 */
abstract class GXMBaseChatActivity : BaseActivity<ActivityGxmChatActivityBinding>() {
    val navigationView get() = binding.navigationView
    /** The action bar under the chat (resume, phone, location, unsuitable). */
    val interviewLayout get() = binding.czpLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("chatType", 0)
        val chatInfo = when {
            TUIChatUtils.isGroupChat(type) -> GroupInfo()
            TUIChatUtils.isC2CChat(type) -> ChatInfo()
            else -> null
        }
        chatInfo?.type = type
        chatInfo?.id = intent.getStringExtra("chatId")
        chatInfo?.chatName = intent.getStringExtra("chatName")
        initChat(chatInfo)
    }

    abstract fun initChat(chatInfo: ChatInfo?)
}
