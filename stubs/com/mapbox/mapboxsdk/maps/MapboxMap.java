// Stand-in for the Mapbox map SDK class MapboxMap, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.turf.TurfJoins;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Camera, style and click listeners of one MapView. Camera moves take effect at once. */
public final class MapboxMap {
    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private final MapView view;
    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0).build();
    private LatLngBounds targetBounds;
    private double minZoom = 0;
    private double maxZoom = 22;
    private Style style;

    MapboxMap(MapView view) {
        this.view = view;
        this.projection = new Projection(this, view);
    }

    public CameraPosition getCameraPosition() { return camera; }

    /** Unset parts of the position keep their current value; the zoom and target stay within the limits set. */
    public void setCameraPosition(CameraPosition position) {
        LatLng t = position.target != null ? position.target : camera.target;
        if (targetBounds != null) {
            t = new LatLng(Math.max(targetBounds.getLatSouth(), Math.min(targetBounds.getLatNorth(), t.getLatitude())),
                    Math.max(targetBounds.getLonWest(), Math.min(targetBounds.getLonEast(), t.getLongitude())));
        }
        double z = Double.isNaN(position.zoom) ? camera.zoom : position.zoom;
        camera = new CameraPosition.Builder().target(t).zoom(Math.max(minZoom, Math.min(maxZoom, z))).build();
    }

    public void moveCamera(CameraUpdate update) { setCameraPosition(update.getCameraPosition(this)); }

    /**
     * The SDK moves the camera step by step over an animation. Here every animate and ease call
     * jumps at once, and any duration is ignored.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public void animateCamera(CameraUpdate update, int durationMs) { moveCamera(update); }

    public void easeCamera(CameraUpdate update) { moveCamera(update); }

    public void easeCamera(CameraUpdate update, int durationMs) { moveCamera(update); }

    /** The centre and the largest zoom that show the whole box inside the view less its padding (left, top, right, bottom). */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double w = Math.max(1, projection.width() - padding[0] - padding[2]);
        double h = Math.max(1, projection.height() - padding[1] - padding[3]);
        double dx = Math.max(1e-9, Projection.x(bounds.getLonEast()) - Projection.x(bounds.getLonWest()));
        double dy = Math.max(1e-9, Projection.y(bounds.getLatSouth()) - Projection.y(bounds.getLatNorth()));
        double zoom = Math.log(Math.min(w / dx, h / dy) / projection.scale(0)) / Math.log(2);
        LatLng center = new LatLng(
                Projection.lat((Projection.y(bounds.getLatNorth()) + Projection.y(bounds.getLatSouth())) / 2),
                (bounds.getLonEast() + bounds.getLonWest()) / 2);
        return new CameraPosition.Builder().target(center).zoom(zoom).build();
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
        setCameraPosition(camera);
    }

    public double getMinZoomPreference() { return minZoom; }

    public void setMinZoomPreference(double zoom) {
        minZoom = zoom;
        setCameraPosition(camera);
    }

    public double getMaxZoomPreference() { return maxZoom; }

    public void setMaxZoomPreference(double zoom) {
        maxZoom = zoom;
        setCameraPosition(camera);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public Projection getProjection() { return projection; }

    public LocationComponent getLocationComponent() { return locationComponent; }

    /** Removes the map's markers; this map holds none (pins are SymbolManager symbols). */
    public void clear() {}

    /** The new style is reported loaded from the main looper, as a fetched style would be. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        // Unlike the SDK, the URI is never fetched, so even a URI that cannot load is reported as
        // loaded, with an empty style.
        Style next = new Style(uri);
        style = next;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (style != next || view.isDestroyed()) return;
            next.fullyLoaded = true;
            if (callback != null) callback.onStyleLoaded(next);
        });
    }

    /** The current style once it has loaded, else null. */
    public Style getStyle() { return style != null && style.fullyLoaded ? style : null; }

    public void addOnMapClickListener(OnMapClickListener listener) { clickListeners.add(listener); }

    public void removeOnMapClickListener(OnMapClickListener listener) { clickListeners.remove(listener); }

    /** A tap at a view point: listeners are told in the order added, until one returns true. */
    void onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener l : new ArrayList<>(clickListeners)) if (l.onMapClick(latLng)) return;
    }

    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        return queryRenderedFeatures(new RectF(coordinates.x, coordinates.y, coordinates.x, coordinates.y), layerIds);
    }

    /**
     * Features of GeoJSON sources drawn by the named visible layers (all layers when none are named),
     * top layer first, that lie under the box: polygons containing a box corner or its centre,
     * points and lines within their drawn radius of it. Layer filters are applied.
     */
    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        List<Feature> out = new ArrayList<>();
        Style s = getStyle();
        if (s == null) return out;
        List<String> ids = Arrays.asList(layerIds);
        List<Layer> layers = s.getLayers();
        float density = view.getResources().getDisplayMetrics().density;
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            Source source = s.getSource(layer.getSourceId());
            if ((!ids.isEmpty() && !ids.contains(layer.getId())) || "none".equals(layer.getVisibility().value)
                    || !(source instanceof GeoJsonSource)) continue;
            float radius = hitRadius(layer) * density;
            for (Feature f : ((GeoJsonSource) source).featuresAt(camera.zoom)) {
                if (f.geometry() == null || (layer.getFilter() != null
                        && !Boolean.TRUE.equals(layer.getFilter().evaluate(f, camera.zoom)))) continue;
                if (hits(f.geometry(), box, radius)) out.add(f);
            }
        }
        return out;
    }

    /**
     * The SDK tests the shapes it actually drew. Here a symbol counts as a 12 dp disc whatever its
     * icon or text, and a circle whose radius is not a plain number counts as 5 dp. A line counts
     * as half its width but at least 3 dp, and other non-fill layers as 3 dp.
     */
    private static float hitRadius(Layer layer) {
        if (layer instanceof CircleLayer) {
            Object r = ((CircleLayer) layer).getCircleRadius().value;
            return r instanceof Number ? ((Number) r).floatValue() : 5f;
        }
        if (layer instanceof SymbolLayer) return 12f;
        if (layer instanceof LineLayer) {
            Object w = ((LineLayer) layer).getLineWidth().value;
            return Math.max(3f, w instanceof Number ? ((Number) w).floatValue() / 2 : 0f);
        }
        return layer instanceof FillLayer ? 0f : 3f;
    }

    private boolean hits(Geometry g, RectF box, float radius) {
        if (g instanceof Point) return distance(screen((Point) g), box) <= radius;
        if (g instanceof MultiPoint) {
            for (Point p : ((MultiPoint) g).coordinates()) if (distance(screen(p), box) <= radius) return true;
        } else if (g instanceof LineString) {
            return lineHits(((LineString) g).coordinates(), box, radius);
        } else if (g instanceof MultiLineString) {
            for (List<Point> line : ((MultiLineString) g).coordinates()) if (lineHits(line, box, radius)) return true;
        } else if (g instanceof Polygon || g instanceof MultiPolygon) {
            float[][] probes = box.isEmpty() ? new float[][] {{box.centerX(), box.centerY()}} : new float[][] {
                    {box.centerX(), box.centerY()}, {box.left, box.top}, {box.right, box.top}, {box.left, box.bottom}, {box.right, box.bottom}};
            for (float[] q : probes) {
                LatLng ll = projection.fromScreenLocation(new PointF(q[0], q[1]));
                Point p = Point.fromLngLat(ll.getLongitude(), ll.getLatitude());
                if (g instanceof Polygon ? TurfJoins.inside(p, (Polygon) g) : TurfJoins.inside(p, (MultiPolygon) g)) return true;
            }
        } else if (g instanceof GeometryCollection) {
            for (Geometry part : ((GeometryCollection) g).geometries()) if (hits(part, box, radius)) return true;
        }
        return false;
    }

    private boolean lineHits(List<Point> line, RectF box, float radius) {
        float reach = radius + (float) Math.hypot(box.width(), box.height()) / 2;
        for (int i = 0; i + 1 < line.size(); i++) {
            PointF a = screen(line.get(i)), b = screen(line.get(i + 1));
            float dx = b.x - a.x, dy = b.y - a.y;
            float len2 = dx * dx + dy * dy;
            float t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((box.centerX() - a.x) * dx + (box.centerY() - a.y) * dy) / len2));
            if (Math.hypot(a.x + t * dx - box.centerX(), a.y + t * dy - box.centerY()) <= reach) return true;
        }
        return false;
    }

    private PointF screen(Point p) { return projection.toScreenLocation(new LatLng(p.latitude(), p.longitude())); }

    private static double distance(PointF p, RectF box) {
        double dx = Math.max(0, Math.max(box.left - p.x, p.x - box.right));
        double dy = Math.max(0, Math.max(box.top - p.y, p.y - box.bottom));
        return Math.hypot(dx, dy);
    }
}
