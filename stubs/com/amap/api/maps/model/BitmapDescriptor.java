// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor: a marker icon, kept as a resource id.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
