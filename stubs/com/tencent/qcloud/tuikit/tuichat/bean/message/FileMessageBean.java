// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/** Only its download callback is used here: the app's AcceptResumeMessageBean downloads through it. */
public abstract class FileMessageBean extends TUIMessageBean {
    public interface FileDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }
}
