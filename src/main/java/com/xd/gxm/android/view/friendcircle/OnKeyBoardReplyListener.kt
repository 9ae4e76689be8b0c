package com.xd.gxm.android.view.friendcircle

/**
 * Receives the text sent from EmojiPanelView.
 */
fun interface OnKeyBoardReplyListener {
    fun onReply(content: String)
}
