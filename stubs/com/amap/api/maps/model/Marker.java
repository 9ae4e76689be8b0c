// Stand-in for AMap's com.amap.api.maps.model.Marker: a marker kept by the stand-in MapView, placed
// at a LatLng or pinned to screen pixels; its info window is the view the InfoWindowAdapter gives.
package com.amap.api.maps.model;

public final class Marker {
    /** What the owning map does when a marker changes; set by com.amap.api.maps.AMap. */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        void remove(Marker marker);

        void invalidate();
    }

    private final Host host;
    private final MarkerOptions options;
    private String title;
    private LatLng position;
    private int[] pixels;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
        this.title = options.title;
        this.position = options.position;
    }

    public MarkerOptions getOptions() { return options; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
        host.invalidate();
    }

    /** Screen pixels the marker is pinned to, or null when it follows its LatLng. */
    public int[] getPixels() { return pixels; }

    public void setPositionByPixels(int x, int y) {
        pixels = new int[]{x, y};
        host.invalidate();
    }

    public void showInfoWindow() {
        if (options.infoWindowEnable) host.showInfoWindow(this);
    }

    public void hideInfoWindow() { host.hideInfoWindow(this); }

    public void remove() { host.remove(this); }
}
