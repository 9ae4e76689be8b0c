// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMManager.class) {
            if (!V2TIMManager.listeners.contains(listener)) {
                V2TIMManager.listeners.add(listener);
            }
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMManager.class) {
            V2TIMManager.listeners.remove(listener);
        }
    }

    /** Newest first, at most count, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        // Unlike the SDK, which answers later over the network, this reads the in-process store
        // and calls back synchronously, before the method returns.
        if (!im.checkLogin(callback)) {
            return;
        }
        String viewer = im.getLoginUser();
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            for (int i = V2TIMManager.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage msg = V2TIMManager.messages.get(i);
                if ((lastMsg == null || msg.seq < lastMsg.seq) && V2TIMManager.visible(msg, viewer)
                        && conversationID.equals(V2TIMManager.conversationID(msg, viewer))) {
                    result.add(msg.copy());
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Keeps the message's custom data and cloudCustomData in the store. callback may be null. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        // Unlike the SDK, modifyMessage here skips any login check, so it works with nobody logged
        // in.
        V2TIMMessage stored = null;
        synchronized (V2TIMManager.class) {
            for (V2TIMMessage m : V2TIMManager.messages) {
                if (m.msgID.equals(msg.msgID)) {
                    stored = m;
                    break;
                }
            }
            if (stored != null) {
                if (stored.customElem != null && msg.customElem != null) {
                    stored.customElem.setData(msg.customElem.getData().clone());
                }
                stored.cloudCustomData = msg.cloudCustomData;
                stored = stored.copy();
            }
        }
        if (stored == null) {
            if (callback != null) {
                callback.onComplete(V2TIMManager.ERR_MSG_NOT_FOUND, "message not found", msg);
            }
            return;
        }
        V2TIMManager.notifyListeners(stored, true);
        if (callback != null) {
            callback.onComplete(0, "", stored);
        }
    }

    /** Hides the group's messages so far from the logged-in user only. */
    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (!im.checkLogin(callback)) {
            return;
        }
        synchronized (V2TIMManager.class) {
            // The stub only hides, for this user and in memory, the messages up to the current
            // last seq, where the SDK deletes the group's local and cloud history.
            V2TIMManager.cleared.put(im.getLoginUser() + "|group_" + groupID, V2TIMManager.lastSeq);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
