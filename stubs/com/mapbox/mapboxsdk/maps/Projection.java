// Stand-in for the Mapbox map SDK class Projection, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/**
 * Web Mercator with 512-dp tiles, north up: the camera target sits at the centre of the view, and
 * one world is 512 * 2^zoom dp wide.
 */
public class Projection {
    private final MapboxMap map;
    private final MapView view;

    Projection(MapboxMap map, MapView view) {
        this.map = map;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng location) {
        CameraPosition c = map.getCameraPosition();
        double s = scale(c.zoom);
        return new PointF(
                (float) ((x(location.getLongitude()) - x(c.target.getLongitude())) * s + width() / 2),
                (float) ((y(location.getLatitude()) - y(c.target.getLatitude())) * s + height() / 2));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition c = map.getCameraPosition();
        double s = scale(c.zoom);
        return new LatLng(
                lat(y(c.target.getLatitude()) + (point.y - height() / 2) / s),
                lng(x(c.target.getLongitude()) + (point.x - width() / 2) / s));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(width(), 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, height()));
        LatLng nearRight = fromScreenLocation(new PointF(width(), height()));
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, LatLngBounds.from(
                farLeft.getLatitude(), farRight.getLongitude(), nearLeft.getLatitude(), nearLeft.getLongitude()));
    }

    /** The view's size, or the screen's while the view has not been laid out. */
    float width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    float height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen pixels per world width at a zoom. */
    double scale(double zoom) { return 512 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density; }

    static double x(double lng) { return (lng + 180) / 360; }

    static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double lng(double x) { return x * 360 - 180; }

    static double lat(double y) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))); }
}
