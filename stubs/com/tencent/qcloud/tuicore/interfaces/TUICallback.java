// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), which is not served.
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
