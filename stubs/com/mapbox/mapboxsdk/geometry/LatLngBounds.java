// Stand-in for the Mapbox map SDK class LatLngBounds, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

public class LatLngBounds {
    private final double north, east, south, west;

    private LatLngBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        // Only north below south is checked here; the SDK's from also throws for NaN latitudes and
        // for latitudes outside -90 to 90.
        if (latNorth < latSouth) throw new IllegalArgumentException("latNorth " + latNorth + " is below latSouth " + latSouth);
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatNorth() { return north; }

    public double getLonEast() { return east; }

    public double getLatSouth() { return south; }

    public double getLonWest() { return west; }

    public LatLng getCenter() { return new LatLng((north + south) / 2, (east + west) / 2); }

    public boolean contains(LatLng p) {
        return p.getLatitude() <= north && p.getLatitude() >= south && p.getLongitude() <= east && p.getLongitude() >= west;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLngBounds)) return false;
        LatLngBounds b = (LatLngBounds) o;
        return b.north == north && b.east == east && b.south == south && b.west == west;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(north, east, south, west); }

    @Override
    public String toString() { return "N:" + north + "; E:" + east + "; S:" + south + "; W:" + west; }

    public static final class Builder {
        private final List<LatLng> points = new ArrayList<>();

        public Builder include(LatLng latLng) {
            points.add(latLng);
            return this;
        }

        /** Needs at least two points, as a box cannot be built from one. */
        public LatLngBounds build() {
            // The SDK throws its InvalidLatLngBoundsException for fewer than two points; this stub
            // throws IllegalStateException instead.
            if (points.size() < 2) throw new IllegalStateException("Cannot create a LatLngBounds from " + points.size() + " items");
            double n = -90, s = 90, e = -180, w = 180;
            for (LatLng p : points) {
                n = Math.max(n, p.getLatitude());
                s = Math.min(s, p.getLatitude());
                e = Math.max(e, p.getLongitude());
                w = Math.min(w, p.getLongitude());
            }
            return new LatLngBounds(n, e, s, w);
        }
    }
}
