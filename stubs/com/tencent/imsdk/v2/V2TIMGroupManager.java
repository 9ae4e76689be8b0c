// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** The groups the logged-in user is a member of. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (!im.checkLogin(callback)) {
            return;
        }
        List<V2TIMGroupInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            for (V2TIMManager.Group group : V2TIMManager.groups.values()) {
                if (group.members.contains(im.getLoginUser())) {
                    V2TIMGroupInfo info = new V2TIMGroupInfo();
                    info.setGroupID(group.info.getGroupID());
                    info.setGroupName(group.info.getGroupName());
                    info.setNotification(group.info.getNotification());
                    result.add(info);
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Changes the name and/or notification the info carries; a member of the group may do it. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (!im.checkLogin(callback)) {
            return;
        }
        synchronized (V2TIMManager.class) {
            // Any member may change the name or notification here, whatever the group type; the IM
            // SDK limits this by group type and role.
            int code = V2TIMManager.groupError(info.getGroupID(), im.getLoginUser());
            if (code != 0) {
                callback.onError(code, code == V2TIMManager.ERR_GROUP_NOT_FOUND ? "group not found" : "not a group member");
                return;
            }
            V2TIMGroupInfo stored = V2TIMManager.groups.get(info.getGroupID()).info;
            if (info.getGroupName() != null) {
                stored.setGroupName(info.getGroupName());
            }
            if (info.getNotification() != null) {
                stored.setNotification(info.getNotification());
            }
        }
        V2TIMServerApi.groupChanged(info.getGroupID());
        callback.onSuccess();
    }

    /** Removes the members the logged-in user outranks (Owner, then Admin, then Member); each result says whether that user was removed. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (!im.checkLogin(callback)) {
            return;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            int code = V2TIMManager.groupError(groupID, im.getLoginUser());
            if (code != 0) {
                callback.onError(code, code == V2TIMManager.ERR_GROUP_NOT_FOUND ? "group not found" : "not a group member");
                return;
            }
            V2TIMManager.Group group = V2TIMManager.groups.get(groupID);
            for (String member : memberList) {
                // Only SUCC or FAIL is given, so a user not in the group also gets FAIL; the IM
                // SDK has further result codes, such as one for an invalid member.
                boolean removed = group.rank(im.getLoginUser()) > group.rank(member) && group.members.remove(member);
                results.add(new V2TIMGroupMemberOperationResult(member, removed
                        ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                        : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
            }
        }
        V2TIMServerApi.groupChanged(groupID);
        callback.onSuccess(results);
    }
}
