// Stand-in for TUIKit's TUIContact (com.tencent.qcloud.tuikit.tuicontact), which is not served.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/** Reads the logged-in user's friends from the IM for a ContactLayout. */
public class ContactPresenter {
    private boolean isForCall;
    private Runnable onFriendListChanged;
    private final V2TIMFriendshipListener friendshipListener = new V2TIMFriendshipListener() {
        @Override
        public void onFriendListAdded(List<V2TIMFriendInfo> users) {
            if (onFriendListChanged != null) {
                onFriendListChanged.run();
            }
        }
    };

    /** From now on the layout's list reloads when the user gains a friend. */
    public void setFriendListListener() {
        V2TIMManager.getFriendshipManager().addFriendListener(friendshipListener);
    }

    /** In call mode the list lets the user tick contacts. */
    public void setIsForCall(boolean isForCall) {
        this.isForCall = isForCall;
    }

    public boolean isForCall() {
        return isForCall;
    }

    public void setOnFriendListChanged(Runnable onFriendListChanged) {
        this.onFriendListChanged = onFriendListChanged;
    }

    /** Friends in the order added; the title is the remark, or the nickname when there is none. */
    public void loadFriendListData(V2TIMValueCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMFriendInfo friend : friends) {
                    ContactItemBean bean = new ContactItemBean();
                    bean.setId(friend.getUserID());
                    bean.setNickName(friend.getUserProfile().getNickName());
                    bean.setRemark(friend.getFriendRemark());
                    bean.setAvatarUrl(friend.getUserProfile().getFaceUrl());
                    beans.add(bean);
                }
                callback.onSuccess(beans);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static String title(ContactItemBean bean) {
        return TextUtils.isEmpty(bean.getRemark()) ? bean.getNickName() : bean.getRemark();
    }
}
