// Stand-in for the Mapbox map SDK class MapView, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.Mapbox;

/**
 * A plain view (drawn as a flat sea colour) that owns one MapboxMap. A touch that goes down and up
 * without moving past the touch slop is a tap: the map's click listeners get its LatLng.
 */
public class MapView extends FrameLayout {
    private final MapboxMap map;
    private boolean destroyed;
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Mapbox.getApplicationContext() == null) {
            throw new IllegalStateException("Mapbox.getInstance(Context, String) must be called before a MapView is created");
        }
        map = new MapboxMap(this);
        setBackgroundColor(Color.rgb(0xAA, 0xD3, 0xDF));
        setClickable(true);
    }

    /** The map is ready as soon as the view exists, so the callback runs at once; after onDestroy it never runs. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (!destroyed) callback.onMapReady(map);
    }

    public boolean isDestroyed() { return destroyed; }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    /** Camera and style live in the MapboxMap; nothing else needs saving. */
    public void onSaveInstanceState(Bundle outState) {}

    public void onLowMemory() {}

    public void onDestroy() { destroyed = true; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return false;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
            map.onTap(new PointF(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }
}
