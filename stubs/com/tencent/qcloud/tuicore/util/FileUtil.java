// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), which is not served.
package com.tencent.qcloud.tuicore.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.File;

public class FileUtil {
    /** Offers the file to an app that views its type; toasts when there is none. */
    public static void openFile(String path, String fileName) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(fileName == null ? path : fileName));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            TUIConfig.getAppContext().startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtil.toastShortMessage("无法打开此文件");
        }
    }
}
