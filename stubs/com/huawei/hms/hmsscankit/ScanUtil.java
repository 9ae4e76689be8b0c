// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.ScanUtil (not served). Scanning needs a
// camera, a device: the system property gxm.scan stands for the code in front of it. Set, startScan
// answers the activity's onActivityResult with that text (URL form when it has a scheme); unset, it
// opens nothing and no result comes.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.lang.reflect.Method;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_CAMERA = -1;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        String text = System.getProperty("gxm.scan");
        if (text == null || text.isEmpty()) {
            return ERROR_NO_CAMERA;
        }
        HmsScan scan = new HmsScan(text, text.matches("[A-Za-z][A-Za-z0-9+.-]*://.*") ? HmsScan.URL_FORM : HmsScan.PURE_TEXT_FORM);
        Intent data = new Intent().putExtra(RESULT, scan);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return SUCCESS;
    }
}
