// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {
    static final List<V2TIMFriendshipListener> listeners = new ArrayList<>();

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        synchronized (V2TIMManager.class) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        synchronized (V2TIMManager.class) {
            listeners.remove(listener);
        }
    }

    /** Tells the listeners, on the main thread, that the logged-in user now has the friend. */
    static void notifyAdded(String userID, String friendID) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            String other = userID.equals(V2TIMManager.getInstance().getLoginUser()) ? friendID
                    : friendID.equals(V2TIMManager.getInstance().getLoginUser()) ? userID : null;
            if (other == null) {
                return;
            }
            V2TIMFriendInfo info = new V2TIMFriendInfo();
            info.userProfile = V2TIMManager.profile(other);
            info.friendRemark = "";
            List<V2TIMFriendshipListener> copy;
            synchronized (V2TIMManager.class) {
                copy = new ArrayList<>(listeners);
            }
            for (V2TIMFriendshipListener listener : copy) {
                listener.onFriendListAdded(java.util.Collections.singletonList(info));
            }
        });
    }

    /** The logged-in user's friends, in the order they were added. */
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (!im.checkLogin(callback)) {
            return;
        }
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            Map<String, String> mine = V2TIMManager.friends.get(im.getLoginUser());
            if (mine != null) {
                for (Map.Entry<String, String> e : mine.entrySet()) {
                    V2TIMFriendInfo info = new V2TIMFriendInfo();
                    info.userProfile = V2TIMManager.profile(e.getKey());
                    info.friendRemark = e.getValue();
                    result.add(info);
                }
            }
        }
        callback.onSuccess(result);
    }
}
