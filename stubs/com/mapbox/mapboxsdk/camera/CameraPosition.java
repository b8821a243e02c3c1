// Stand-in for the Mapbox map SDK class CameraPosition, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    /** NaN in a position built without a zoom: the map then keeps its current zoom. */
    public final double zoom;

    private CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraPosition && java.util.Objects.equals(((CameraPosition) o).target, target)
                && Double.compare(((CameraPosition) o).zoom, zoom) == 0;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(target, zoom); }

    @Override
    public String toString() { return "Target: " + target + ", Zoom:" + zoom; }

    public static final class Builder {
        private LatLng target;
        private double zoom = Double.NaN;

        public Builder() {}

        public Builder(CameraPosition previous) {
            if (previous != null) {
                target = previous.target;
                zoom = previous.zoom;
            }
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() { return new CameraPosition(target, zoom); }
    }
}
