// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.ScanUtil (not served). Scanning needs a
// camera, a device: startScan opens nothing and returns no result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_CAMERA = -1;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ERROR_NO_CAMERA;
    }
}
