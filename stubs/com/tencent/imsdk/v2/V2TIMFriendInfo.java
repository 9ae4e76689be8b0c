// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String friendRemark;
    V2TIMUserFullInfo userProfile;

    public String getUserID() {
        return userProfile.getUserID();
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
