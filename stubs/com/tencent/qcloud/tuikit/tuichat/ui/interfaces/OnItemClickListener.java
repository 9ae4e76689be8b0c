// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** Taps on the chat list's messages; the app's cards add their button taps. */
public interface OnItemClickListener {
    void onMessageLongClick(View view, int position, TUIMessageBean messageInfo);

    void onUserIconClick(View view, int position, TUIMessageBean messageInfo);

    void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo);

    void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo);

    void onRecallClick(View view, int position, TUIMessageBean messageInfo);

    /** type is the button: 0 refuse, 1 agree. The listener reports the server's answer back to the card. */
    void onApplyButtonClick(View view, int type, TUIMessageBean messageInfo, OnButtonClickListener onButtonClickListener);

    void onReviewButtonClick(View view, int position, TUIMessageBean messageInfo);

    void onTelButtonClick(View view, int position, TUIMessageBean messageInfo);

    void onSendSMSButtonClick(View view, int position, TUIMessageBean messageInfo);

    void onMapNavigationClick(View view, int position, TUIMessageBean messageInfo);

    void onInterviewInfoClick(View view, int position, TUIMessageBean messageInfo);
}
