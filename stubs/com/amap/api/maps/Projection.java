// Stand-in for AMap's com.amap.api.maps.Projection: Web Mercator pixels around the camera target.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        double[] p = world(point, map.zoom);
        double[] c = world(map.target, map.zoom);
        int[] centre = map.centrePixels();
        return new Point((int) Math.round(centre[0] + p[0] - c[0]), (int) Math.round(centre[1] + p[1] - c[1]));
    }

    private static double[] world(LatLng point, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }
}
