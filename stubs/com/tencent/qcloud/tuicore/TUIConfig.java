// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), which is not served.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.io.File;

public class TUIConfig {
    private static Context appContext;

    static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** The context given at login, else the running application. */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return appContext;
    }

    /** The folder downloaded files go to, ending with "/". */
    public static String getFileDownloadDir() {
        File dir = new File(getAppContext().getFilesDir(), "file/download");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
