// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /**
     * The logged-in user's conversations: one per peer they exchanged messages with and one per
     * group they belong to; pinned first, then the newest last message first.
     */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // All conversations come back in one list; the IM SDK's getConversationList instead pages
        // them by nextSeq and count into a V2TIMConversationResult.
        V2TIMManager im = V2TIMManager.getInstance();
        if (!im.checkLogin(callback)) {
            return;
        }
        String viewer = im.getLoginUser();
        Map<String, V2TIMConversation> byId = new LinkedHashMap<>();
        synchronized (V2TIMManager.class) {
            for (Map.Entry<String, V2TIMManager.Group> e : V2TIMManager.groups.entrySet()) {
                if (e.getValue().members.contains(viewer)) {
                    V2TIMConversation c = new V2TIMConversation();
                    c.type = V2TIMConversation.V2TIM_GROUP;
                    c.groupID = e.getKey();
                    c.showName = e.getValue().info.getGroupName();
                    // A group conversation's face URL is always empty here, unlike the IM SDK,
                    // which gives the group's avatar.
                    c.faceUrl = "";
                    byId.put(c.getConversationID(), c);
                }
            }
            for (V2TIMMessage msg : V2TIMManager.messages) {
                String id = V2TIMManager.conversationID(msg, viewer);
                if (msg.groupID == null && V2TIMManager.visible(msg, viewer) && !byId.containsKey(id)) {
                    V2TIMConversation c = new V2TIMConversation();
                    c.type = V2TIMConversation.V2TIM_C2C;
                    c.userID = id.substring(4);
                    V2TIMUserFullInfo peer = V2TIMManager.profile(c.userID);
                    c.showName = peer.getNickName();
                    c.faceUrl = peer.getFaceUrl();
                    byId.put(id, c);
                }
                V2TIMConversation c = byId.get(id);
                if (c != null && V2TIMManager.visible(msg, viewer)) {
                    c.lastMessage = msg.copy();
                }
            }
            for (V2TIMConversation c : byId.values()) {
                c.pinned = V2TIMManager.pinned.contains(viewer + "|" + c.getConversationID());
            }
        }
        List<V2TIMConversation> result = new ArrayList<>(byId.values());
        result.sort((a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(seq(b), seq(a));
        });
        callback.onSuccess(result);
    }

    private static long seq(V2TIMConversation c) {
        return c.lastMessage == null ? 0 : c.lastMessage.seq;
    }

    /** conversationID is "c2c_" + userID or "group_" + groupID; the pin is the logged-in user's own. */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (!im.checkLogin(callback)) {
            return;
        }
        synchronized (V2TIMManager.class) {
            String key = im.getLoginUser() + "|" + conversationID;
            if (isPinned) {
                V2TIMManager.pinned.add(key);
            } else {
                V2TIMManager.pinned.remove(key);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
