// Stand-in for AMap's com.amap.api.maps.MapView (the real one needs the native AMap renderer). A plain
// view: it draws no tiles, only the markers' icons and the open info window, and hands out the AMap
// that keeps the camera, markers and listeners.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    public AMap getMap() { return map; }

    /**
     * These lifecycle calls do nothing in this stub, whereas the real AMap MapView needs each of
     * them forwarded from the host to create, pause, save and free its map.
     */
    public void onCreate(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onDestroy() {}

    void showInfoWindow(View window, Runnable onClick) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = window;
        if (window == null) return;
        if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
        if (!window.hasOnClickListeners()) window.setOnClickListener(v -> onClick.run());
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && map.infoWindowMarker != null) {
            Marker marker = map.infoWindowMarker;
            int[] at = map.pixelsOf(marker);
            Drawable icon = icon(marker);
            // Only the vertical offset is applied here; AMap shifts the info window by both
            // offsets given to setInfoWindowOffset.
            int above = (icon == null ? 0 : icon.getIntrinsicHeight()) + marker.getOptions().getInfoWindowOffsetY();
            int w = infoWindow.getMeasuredWidth(), h = infoWindow.getMeasuredHeight();
            infoWindow.layout(at[0] - w / 2, at[1] - above - h, at[0] - w / 2 + w, at[1] - above);
        }
        map.onLaidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers) {
            Drawable icon = icon(marker);
            if (icon == null) continue;
            MarkerOptions o = marker.getOptions();
            int[] at = map.pixelsOf(marker);
            int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
            int l = at[0] - (int) (w * o.getAnchorU()), t = at[1] - (int) (h * o.getAnchorV());
            icon.setBounds(l, t, l + w, t + h);
            icon.draw(canvas);
        }
    }

    private Drawable icon(Marker marker) {
        if (marker.getOptions().getIcon() == null) return null;
        try {
            return getContext().getDrawable(marker.getOptions().getIcon().getResId());
        } catch (RuntimeException missing) {
            return null;
        }
    }
}
