// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM: one store for the whole process (messages, profiles, friends, groups), shared by every
 * user who logs in. What one user sends, another reads after logging in. The server side feeds it
 * through V2TIMServerApi.
 */
public class V2TIMManager {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_MSG_NOT_FOUND = 6012;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;
    public static final int ERR_GROUP_MEMBER_MUTED = 10017;

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Set<String> members = new LinkedHashSet<>();
        /** Owner and Admin members by user id; any other member is a Member. */
        final Map<String, String> roles = new HashMap<>();
        /** Muted members: user id to the time (ms) their mute ends. */
        final Map<String, Long> mutedUntil = new HashMap<>();

        int rank(String userID) {
            String role = roles.get(userID);
            return "Owner".equals(role) ? 2 : "Admin".equals(role) ? 1 : 0;
        }
    }

    static final List<V2TIMMessage> messages = new ArrayList<>();
    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final Map<String, Map<String, String>> friends = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final Set<String> pinned = new HashSet<>();
    /** user|conversationID to the last seq that user cleared. */
    static final Map<String, Long> cleared = new HashMap<>();
    static final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    static long lastSeq;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /**
     * Any non-empty userSig is accepted here, while the real SDK checks the signature with its
     * server and fails login when it is invalid.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** null while nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public V2TIMMessage sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!checkLogin(callback)) {
            return null;
        }
        if (TextUtils.isEmpty(userID)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return null;
        }
        V2TIMMessage msg = store(loginUser, userID, null, new V2TIMTextElem(text), null);
        callback.onSuccess(msg);
        return msg;
    }

    /**
     * The priority is ignored here and in the custom-message variant below, whereas the SDK
     * applies it to the group message.
     */
    public V2TIMMessage sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(new V2TIMTextElem(text), null, groupID, callback);
    }

    public V2TIMMessage sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(null, new V2TIMCustomElem(customData), groupID, callback);
    }

    private V2TIMMessage sendGroup(V2TIMTextElem text, V2TIMCustomElem custom, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!checkLogin(callback)) {
            return null;
        }
        int code = groupError(groupID, loginUser);
        if (code != 0) {
            callback.onError(code, code == ERR_GROUP_NOT_FOUND ? "group not found" : "not a group member");
            return null;
        }
        synchronized (V2TIMManager.class) {
            if (groups.get(groupID).mutedUntil.getOrDefault(loginUser, 0L) > System.currentTimeMillis()) {
                callback.onError(ERR_GROUP_MEMBER_MUTED, "muted");
                return null;
            }
        }
        V2TIMMessage msg = store(loginUser, null, groupID, text, custom);
        callback.onSuccess(msg);
        return msg;
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback)) {
            return;
        }
        synchronized (V2TIMManager.class) {
            int code = groupError(groupID, loginUser);
            if (code != 0) {
                callback.onError(code, code == ERR_GROUP_NOT_FOUND ? "group not found" : "not a group member");
                return;
            }
            groups.get(groupID).members.remove(loginUser);
        }
        V2TIMServerApi.groupChanged(groupID);
        callback.onSuccess();
    }

    // ---- the store, shared by the managers and V2TIMServerApi ----

    boolean checkLogin(Object callback) {
        if (loginUser != null) {
            return true;
        }
        if (callback instanceof V2TIMCallback) {
            ((V2TIMCallback) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (callback instanceof V2TIMValueCallback) {
            ((V2TIMValueCallback<?>) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return false;
    }

    /** 0 when the group exists and has the user as a member. */
    static synchronized int groupError(String groupID, String userID) {
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        return group.members.contains(userID) ? 0 : ERR_NOT_GROUP_MEMBER;
    }

    static V2TIMUserFullInfo profile(String userID) {
        synchronized (V2TIMManager.class) {
            V2TIMUserFullInfo info = users.get(userID);
            if (info != null) {
                return info;
            }
        }
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = userID;
        info.faceUrl = "";
        return info;
    }

    /** Stores a new message, tells the listeners on the main thread, and answers a copy. */
    static V2TIMMessage store(String sender, String receiver, String groupID, V2TIMTextElem text, V2TIMCustomElem custom) {
        V2TIMMessage msg = new V2TIMMessage();
        synchronized (V2TIMManager.class) {
            msg.seq = ++lastSeq;
            msg.msgID = "msg-" + msg.seq;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.sender = sender;
            msg.receiver = receiver;
            msg.groupID = groupID;
            msg.textElem = text;
            msg.customElem = custom;
            messages.add(msg);
        }
        notifyListeners(msg.copy(), false);
        return msg.copy();
    }

    static void notifyListeners(V2TIMMessage msg, boolean modified) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<V2TIMAdvancedMsgListener> copy;
            synchronized (V2TIMManager.class) {
                copy = new ArrayList<>(listeners);
            }
            for (V2TIMAdvancedMsgListener listener : copy) {
                if (modified) {
                    listener.onRecvMessageModified(msg);
                } else {
                    listener.onRecvNewMessage(msg);
                }
            }
        });
    }

    static String conversationID(V2TIMMessage msg, String viewer) {
        if (msg.groupID != null) {
            return "group_" + msg.groupID;
        }
        return "c2c_" + (viewer.equals(msg.sender) ? msg.receiver : msg.sender);
    }

    /** Whether the viewer can see the message: a party of a one-to-one message or a group member, and not cleared by them. */
    static synchronized boolean visible(V2TIMMessage msg, String viewer) {
        if (msg.groupID != null) {
            if (groupError(msg.groupID, viewer) != 0) {
                return false;
            }
        } else if (!viewer.equals(msg.sender) && !viewer.equals(msg.receiver)) {
            return false;
        }
        Long upTo = cleared.get(viewer + "|" + conversationID(msg, viewer));
        return upTo == null || msg.seq > upTo;
    }
}
