// Stand-in for the Tencent IM SDK internals (com.tencent.imsdk.message), which are not served.
package com.tencent.imsdk.message;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.common.IMCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/** Downloads copy the file at the param's URL (http(s) or file) to its save path on a worker thread. */
public class MessageCenter {
    public static final int ERR_DOWNLOAD_FAILED = 6005;
    private static final MessageCenter instance = new MessageCenter();

    public static MessageCenter getInstance() {
        return instance;
    }

    /** progress hears success(DownloadProgressInfo) per chunk; done hears success(null) or fail, on the main thread. */
    public void downloadMessageElement(DownloadParam param, IMCallback<DownloadProgressInfo> progress, IMCallback done) {
        Handler main = new Handler(Looper.getMainLooper());
        // Only downloadUrl and fileSavePath are read; uuid, uuidType, businessID and downloadFlag
        // are ignored, where the IM SDK locates the file by its uuid.
        if (TextUtils.isEmpty(param.downloadUrl) || TextUtils.isEmpty(param.fileSavePath)) {
            main.post(() -> done.fail(ERR_DOWNLOAD_FAILED, "no download url or save path"));
            return;
        }
        new Thread(() -> {
            File target = new File(param.fileSavePath);
            File partial = new File(param.fileSavePath + ".part");
            try {
                String url = new java.net.URI(param.downloadUrl).getScheme() != null ? param.downloadUrl : new File(param.downloadUrl).toURI().toString();
                URLConnection connection = new URL(url).openConnection();
                long total = connection.getContentLengthLong();
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                long current = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        current += n;
                        DownloadProgressInfo info = new DownloadProgressInfo(current, Math.max(total, current));
                        main.post(() -> progress.success(info));
                    }
                }
                if (!partial.renameTo(target)) {
                    throw new java.io.IOException("cannot write " + target);
                }
                main.post(() -> done.success(null));
            } catch (Exception e) {
                partial.delete();
                main.post(() -> done.fail(ERR_DOWNLOAD_FAILED, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /** Answers the param's URL; the IM keeps no files of its own. */
    public void getDownloadUrl(DownloadParam param, IMCallback<String> callback) {
        // The address is only echoed back from the param, never fetched for the uuid from the IM
        // server as the SDK does; the uuid serves only in the error text.
        if (TextUtils.isEmpty(param.downloadUrl)) {
            callback.fail(ERR_DOWNLOAD_FAILED, "no download url for " + param.uuid);
        } else {
            callback.success(param.downloadUrl);
        }
    }
}
