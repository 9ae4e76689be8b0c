// Stand-in for the Tencent IM SDK internals (com.tencent.imsdk.message), which are not served.
package com.tencent.imsdk.message;

public class DownloadParam {
    int downloadFlag;
    String downloadUrl;
    String uuid;
    int uuidType;
    int businessID;
    String fileSavePath;

    public void setDownloadFlag(int downloadFlag) {
        this.downloadFlag = downloadFlag;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUuidType(int uuidType) {
        this.uuidType = uuidType;
    }

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }
}
