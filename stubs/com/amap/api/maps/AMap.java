// Stand-in for AMap's com.amap.api.maps.AMap (the AMap 3D map SDK needs its native renderer). It keeps
// the camera, markers and listeners the code sets and calls them back on the main thread: the map
// reports loaded after its view's first layout, every camera move ends in onCameraChangeFinish, and
// the my-location layer reports the position of the setting gxm.location (see AMapLocationClient).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real map, which draws through its native renderer, this one only keeps state: a
 * camera target and zoom (zoom starting at 10), the added markers and the one marker whose info
 * window is shown. It asks its MapView to lay out, redraw or show that window.
 */
public final class AMap implements Marker.Host {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private final List<OnMyLocationChangeListener> locationListeners = new ArrayList<>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10f;
    private int[] pointToCenter;
    private boolean loaded;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private OnMapLoadedListener loadedListener;
    private OnCameraChangeListener cameraListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    Marker infoWindowMarker;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public Projection getProjection() { return new Projection(this); }

    public CameraPosition getCameraPosition() { return new CameraPosition(target, zoom); }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        final CameraPosition position = getCameraPosition();
        view.requestLayout();
        view.invalidate();
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(position);
                cameraListener.onCameraChangeFinish(position);
            }
        });
    }

    /**
     * Only stores the flag and draws nothing. In AMap, enabling it shows a live traffic layer on
     * the map.
     */
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
        if (loaded && listener != null) handler.post(listener::onMapLoaded);
    }

    void onLaidOut() {
        if (loaded) return;
        loaded = true;
        if (loadedListener != null) handler.post(loadedListener::onMapLoaded);
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Turning the layer on locates once; a fix moves the camera there and reaches the listeners. */
    public void setMyLocationEnabled(boolean enabled) {
        boolean was = myLocationEnabled;
        myLocationEnabled = enabled;
        // The device is located only once, when the layer goes from off to on. The real AMap layer
        // keeps updating the position while it stays on.
        if (!enabled || was) return;
        handler.post(() -> {
            AMapLocation location = AMapLocationClient.locate();
            if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) return;
            for (OnMyLocationChangeListener l : new ArrayList<>(locationListeners)) l.onMyLocationChange(location);
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        });
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListeners.add(listener);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { infoWindowClickListener = listener; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public void setPointToCenter(int x, int y) {
        pointToCenter = new int[]{x, y};
        view.requestLayout();
        view.invalidate();
    }

    int[] centrePixels() {
        return pointToCenter != null ? pointToCenter : new int[]{view.getWidth() / 2, view.getHeight() / 2};
    }

    /** Where a marker stands on the view: its pinned pixels, its LatLng, or the centre. */
    int[] pixelsOf(Marker marker) {
        if (marker.getPixels() != null) return marker.getPixels();
        if (marker.getPosition() == null) return centrePixels();
        android.graphics.Point p = getProjection().toScreenLocation(marker.getPosition());
        return new int[]{p.x, p.y};
    }

    @Override
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        infoWindowMarker = window == null ? null : marker;
        view.showInfoWindow(window, () -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            view.showInfoWindow(null, null);
        }
    }

    @Override
    public void remove(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
        view.invalidate();
    }

    @Override
    public void invalidate() {
        view.requestLayout();
        view.invalidate();
    }
}
