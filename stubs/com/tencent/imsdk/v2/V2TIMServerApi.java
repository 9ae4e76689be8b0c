// Stand-in for the Tencent IM server API (the REST calls the app's backend makes to the IM), which is not
// served: plain static methods on the in-memory IM of this process, for the stand-in server to call.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class V2TIMServerApi {
    private V2TIMServerApi() {
    }

    /** The IM's after-change callback to the app's server: a group's name, notification and members with their roles. */
    public interface GroupCallback {
        void afterGroupChanged(String groupID, String name, String notification, Map<String, String> memberRoles);
    }

    private static volatile GroupCallback groupCallback;

    /** The server that hears of groups changed by their members through the SDK (rename, notification, kick, quit). */
    public static void setGroupCallback(GroupCallback callback) {
        groupCallback = callback;
    }

    /** Tells the server the group as it stands now; called outside the IM's lock. */
    static void groupChanged(String groupID) {
        String name, notification;
        Map<String, String> roles = new LinkedHashMap<>();
        synchronized (V2TIMManager.class) {
            V2TIMManager.Group group = V2TIMManager.groups.get(groupID);
            if (group == null || groupCallback == null) {
                return;
            }
            name = group.info.getGroupName();
            notification = group.info.getNotification();
            for (String member : group.members) {
                roles.put(member, group.roles.getOrDefault(member, "Member"));
            }
        }
        groupCallback.afterGroupChanged(groupID, name, notification, roles);
    }

    /** Creates or updates an account's profile (nickname, avatar URL). */
    public static void importAccount(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        synchronized (V2TIMManager.class) {
            V2TIMManager.users.put(userID, info);
        }
    }

    /** Makes the two users friends of each other (remarks empty). */
    public static void addFriend(String userID, String friendID) {
        synchronized (V2TIMManager.class) {
            V2TIMManager.friends.computeIfAbsent(userID, k -> new LinkedHashMap<>()).putIfAbsent(friendID, "");
            V2TIMManager.friends.computeIfAbsent(friendID, k -> new LinkedHashMap<>()).putIfAbsent(userID, "");
        }
        V2TIMFriendshipManager.notifyAdded(userID, friendID);
    }

    /** Sets the remark userID shows for friendID; false when they are not friends. */
    public static boolean setFriendRemark(String userID, String friendID, String remark) {
        synchronized (V2TIMManager.class) {
            java.util.Map<String, String> mine = V2TIMManager.friends.get(userID);
            if (mine == null || !mine.containsKey(friendID)) {
                return false;
            }
            mine.put(friendID, remark);
            return true;
        }
    }

    /** Creates the group with the owner and the members; false when the id is taken. */
    public static boolean createGroup(String groupID, String name, String ownerID, List<String> memberIDs) {
        synchronized (V2TIMManager.class) {
            if (V2TIMManager.groups.containsKey(groupID)) {
                return false;
            }
            V2TIMManager.Group group = new V2TIMManager.Group();
            group.info.setGroupID(groupID);
            group.info.setGroupName(name);
            group.members.add(ownerID);
            group.members.addAll(memberIDs);
            group.roles.put(ownerID, "Owner");
            V2TIMManager.groups.put(groupID, group);
            return true;
        }
    }

    /** Adds members to a group; false when the group does not exist. */
    public static boolean addGroupMembers(String groupID, List<String> memberIDs) {
        synchronized (V2TIMManager.class) {
            V2TIMManager.Group group = V2TIMManager.groups.get(groupID);
            if (group == null) {
                return false;
            }
            group.members.addAll(memberIDs);
            group.roles.keySet().removeAll(memberIDs);
            group.mutedUntil.keySet().removeAll(memberIDs);
            return true;
        }
    }

    /** Removes members from a group; false when the group does not exist. */
    public static boolean deleteGroupMembers(String groupID, List<String> memberIDs) {
        synchronized (V2TIMManager.class) {
            V2TIMManager.Group group = V2TIMManager.groups.get(groupID);
            if (group == null) {
                return false;
            }
            group.members.removeAll(memberIDs);
            return true;
        }
    }

    /** Gives a member the role Owner, Admin or Member; false when the group or member does not exist. */
    public static boolean setGroupMemberRole(String groupID, String userID, String role) {
        synchronized (V2TIMManager.class) {
            V2TIMManager.Group group = V2TIMManager.groups.get(groupID);
            if (group == null || !group.members.contains(userID)) {
                return false;
            }
            if ("Member".equals(role)) {
                group.roles.remove(userID);
            } else {
                group.roles.put(userID, role);
            }
            return true;
        }
    }

    /** Mutes a member in a group for the seconds given (0 lifts it); false when the group or member does not exist. */
    public static boolean muteGroupMember(String groupID, String userID, long seconds) {
        synchronized (V2TIMManager.class) {
            V2TIMManager.Group group = V2TIMManager.groups.get(groupID);
            if (group == null || !group.members.contains(userID)) {
                return false;
            }
            group.mutedUntil.put(userID, System.currentTimeMillis() + seconds * 1000);
            return true;
        }
    }

    /** Delivers a custom message (JSON with its businessID) from one user to another; answers its id. */
    public static String sendC2CCustomMessage(String fromUserID, String toUserID, String json) {
        return V2TIMManager.store(fromUserID, toUserID, null, null,
                new V2TIMCustomElem(json.getBytes(StandardCharsets.UTF_8))).getMsgID();
    }

    /** Delivers a custom message to a group; answers its id, or null when the group does not exist. */
    public static String sendGroupCustomMessage(String fromUserID, String groupID, String json) {
        if (V2TIMManager.groupError(groupID, fromUserID) == V2TIMManager.ERR_GROUP_NOT_FOUND) {
            return null;
        }
        return V2TIMManager.store(fromUserID, null, groupID, null,
                new V2TIMCustomElem(json.getBytes(StandardCharsets.UTF_8))).getMsgID();
    }
}
