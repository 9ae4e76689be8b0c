// Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeSearch (the real one asks AMap's
// servers). Reverse geocoding answers from the stand-in's place list (core/places.txt): the nearest
// place within the query radius gives the full address; else the nearest place within 20 km gives the
// district; else the answer is AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR with no result.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    private static final double DISTRICT_RANGE = 20000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        PoiItem nearest = null;
        double best = Double.MAX_VALUE;
        for (PoiItem place : PoiItem.places()) {
            double d = place.getLatLonPoint().distanceTo(query.getPoint());
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        if (nearest == null || best > DISTRICT_RANGE) return null;
        String district = nearest.getProvinceName() + (nearest.getProvinceName().equals(nearest.getCityName()) ? "" : nearest.getCityName()) + nearest.getAdName();
        return new RegeocodeAddress(best <= query.getRadius() ? district + nearest.getSnippet() + nearest.getTitle() : district,
                nearest.getProvinceName(), nearest.getCityName(), nearest.getCityCode(), nearest.getAdName(), nearest.getAdCode());
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = getFromLocation(query);
        handler.post(() -> {
            if (listener == null) return;
            if (address == null) listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
            else listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
