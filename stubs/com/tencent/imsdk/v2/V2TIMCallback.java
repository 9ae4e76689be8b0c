// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: an in-memory IM in this process.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
