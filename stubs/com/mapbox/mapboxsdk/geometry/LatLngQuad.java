// Stand-in for the Mapbox map SDK class LatLngQuad, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.geometry;

public class LatLngQuad {
    private final LatLng topLeft, topRight, bottomRight, bottomLeft;

    public LatLngQuad(LatLng topLeft, LatLng topRight, LatLng bottomRight, LatLng bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public LatLng getTopLeft() { return topLeft; }

    public LatLng getTopRight() { return topRight; }

    public LatLng getBottomRight() { return bottomRight; }

    public LatLng getBottomLeft() { return bottomLeft; }
}
