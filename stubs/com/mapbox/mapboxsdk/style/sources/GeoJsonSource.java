// Stand-in for the Mapbox map SDK class GeoJsonSource, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps its features. With clustering on, points closer than the cluster radius (in 512-px-tile
 * pixels at the whole zoom level) are merged greedily, in data order, into cluster features that carry
 * "cluster", "cluster_id", "point_count" and "point_count_abbreviated".
 */
public class GeoJsonSource extends Source {
    private static final int ZOOM_FACTOR = 100000; // cluster_id = zoom * ZOOM_FACTOR + group index
    private final List<Feature> features;
    private final GeoJsonOptions options;

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, new GeoJsonOptions());
    }

    public GeoJsonSource(String id, Feature feature) {
        this(id, FeatureCollection.fromFeature(feature), new GeoJsonOptions());
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        List<Feature> list = features == null ? null : features.features();
        this.features = list == null ? new ArrayList<>() : new ArrayList<>(list);
        this.options = options;
    }

    /** The source's features as drawn at a zoom: clusters and lone points when clustering applies. */
    public List<Feature> featuresAt(double zoom) {
        int z = (int) Math.floor(zoom);
        if (!options.cluster || z > options.clusterMaxZoom) return Collections.unmodifiableList(features);
        List<List<Feature>> groups = groups(z);
        List<Feature> out = new ArrayList<>();
        for (int k = 0; k < groups.size(); k++) {
            List<Feature> g = groups.get(k);
            out.add(g.size() == 1 ? g.get(0) : cluster(g, z * ZOOM_FACTOR + k));
        }
        return out;
    }

    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> out = new ArrayList<>();
        // In this stub, every stored, unclustered feature is filtered, with the filter evaluated
        // at zoom 0. The SDK answers only from the tiles loaded at the time, so its result can
        // hold fewer features or features split across tiles.
        for (Feature f : features) if (filter == null || Boolean.TRUE.equals(filter.evaluate(f, 0))) out.add(f);
        return out;
    }

    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        List<Feature> leaves = new ArrayList<>();
        if (cluster.hasNonNullValueForProperty("cluster_id")) {
            int id = cluster.getNumberProperty("cluster_id").intValue();
            List<List<Feature>> groups = groups(id / ZOOM_FACTOR);
            if (id % ZOOM_FACTOR < groups.size()) leaves = groups.get(id % ZOOM_FACTOR);
        }
        int from = (int) Math.min(offset, leaves.size());
        int to = (int) Math.min(leaves.size(), from + limit);
        return FeatureCollection.fromFeatures(new ArrayList<>(leaves.subList(from, to)));
    }

    private List<List<Feature>> groups(int zoom) {
        double worldSize = 512 * Math.pow(2, zoom);
        int n = features.size();
        boolean[] used = new boolean[n];
        List<List<Feature>> groups = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            if (used[i]) continue;
            used[i] = true;
            List<Feature> group = new ArrayList<>();
            group.add(features.get(i));
            Point a = point(features.get(i));
            for (int j = i + 1; a != null && j < n; j++) {
                Point b = point(features.get(j));
                if (used[j] || b == null) continue;
                double dx = (mercX(a.longitude()) - mercX(b.longitude())) * worldSize;
                double dy = (mercY(a.latitude()) - mercY(b.latitude())) * worldSize;
                if (Math.hypot(dx, dy) <= options.clusterRadius) {
                    used[j] = true;
                    group.add(features.get(j));
                }
            }
            groups.add(group);
        }
        return groups;
    }

    private static Feature cluster(List<Feature> leaves, int clusterId) {
        double lat = 0, lng = 0;
        for (Feature f : leaves) {
            lat += point(f).latitude();
            lng += point(f).longitude();
        }
        Feature c = Feature.fromGeometry(Point.fromLngLat(lng / leaves.size(), lat / leaves.size()));
        int count = leaves.size();
        c.addBooleanProperty("cluster", true);
        c.addNumberProperty("cluster_id", clusterId);
        c.addNumberProperty("point_count", count);
        // From 1000 points up this stub always writes one decimal, so 12345 gives "12.3k". Mapbox
        // clustering rounds to whole thousands from 10000, so 12345 gives "12k".
        c.addStringProperty("point_count_abbreviated", count < 1000 ? String.valueOf(count) : Math.round(count / 100.0) / 10.0 + "k");
        return c;
    }

    private static Point point(Feature f) { return f.geometry() instanceof Point ? (Point) f.geometry() : null; }

    static double mercX(double lng) { return (lng + 180) / 360; }

    static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
