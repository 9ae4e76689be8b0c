// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

/** Fields left null are not changed by setGroupInfo. */
public class V2TIMGroupInfo {
    private String groupID;
    private String groupName;
    private String notification;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }
}
