// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface NetworkConnectionListener {
    void onConnected();
}
