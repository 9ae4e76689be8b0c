// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        // Keeps only the id; AMap decodes the resource into a bitmap.
        return new BitmapDescriptor(resId);
    }
}
