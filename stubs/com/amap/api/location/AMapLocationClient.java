// Stand-in for AMap's com.amap.api.location.AMapLocationClient (the real one locates the device through
// a native library). The position is the setting gxm.location, a system property "lat,lng" (e.g.
// -Dgxm.location=39.9087,116.3975); with none set every request answers a location error.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {}

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    /** Reports one fix (or error) on the main thread, unless stopped first. */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() { started = false; }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    public static AMapLocation locate() {
        AMapLocation location = new AMapLocation("gxm.location");
        String setting = System.getProperty("gxm.location", "").trim();
        String[] parts = setting.split(",");
        try {
            if (parts.length != 2) throw new NumberFormatException(setting);
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("定位失败：没有位置（设置 gxm.location=纬度,经度）");
        }
        return location;
    }
}
