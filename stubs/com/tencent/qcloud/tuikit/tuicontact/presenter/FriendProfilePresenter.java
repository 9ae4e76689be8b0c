// Stand-in for TUIKit's TUIContact (com.tencent.qcloud.tuikit.tuicontact), which is not served.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.List;

public class FriendProfilePresenter {
    /** Pins the logged-in user's conversation with the group of that id if they are in it, else with the user. */
    public void setConversationTop(String id, boolean isTop) {
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("置顶失败: " + code + " " + desc);
            }
        };
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                String prefix = "c2c_";
                for (V2TIMGroupInfo group : groups) {
                    if (group.getGroupID().equals(id)) {
                        prefix = "group_";
                    }
                }
                V2TIMManager.getConversationManager().pinConversation(prefix + id, isTop, callback);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
