// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads one chat's messages from the IM, sends its text, and tells the screen when the chat changes. */
public abstract class ChatPresenter {
    /**
     * Only the newest 200 messages are read in one call, and each change reloads them all;
     * TUIKit's presenter instead loads older messages in further pages as the list is scrolled up.
     */
    static final int PAGE = 200;

    protected ChatInfo chatInfo;
    private Runnable onChanged;
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            changed(msg);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            changed(msg);
        }
    };

    /** Starts listening to the IM for this chat's new and changed messages. */
    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void changed(V2TIMMessage msg) {
        if (chatInfo != null && onChanged != null && isOfChat(msg)) {
            onChanged.run();
        }
    }

    /** The chat's messages, oldest first. */
    public void loadMessages(V2TIMValueCallback<List<TUIMessageBean>> callback) {
        loadHistory(new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (V2TIMMessage msg : messages) {
                    beans.add(ChatMessageParser.parseMessage(msg));
                }
                Collections.reverse(beans);
                callback.onSuccess(beans);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    protected abstract boolean isOfChat(V2TIMMessage msg);

    protected abstract void loadHistory(V2TIMValueCallback<List<V2TIMMessage>> callback);

    public abstract void sendTextMessage(String text, V2TIMValueCallback<V2TIMMessage> callback);
}
