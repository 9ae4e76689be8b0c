package com.xd.gxm.android.utils

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore

object TUIUtils {
    /** Opens the chat with chatId: chatType 1 is a one-to-one chat, any other a group chat. */
    fun startChat(chatId: String?, chatName: String?, chatType: Int) {
        val bundle = Bundle()
        bundle.putInt("chatType", chatType)
        bundle.putString("chatId", chatId)
        bundle.putString("chatName", chatName)
        bundle.putBoolean("isTopChat", false)
        TUICore.startActivity(if (chatType == 1) "TUIC2CChatActivity" else "TUIGroupChatActivity", bundle)
    }
}
