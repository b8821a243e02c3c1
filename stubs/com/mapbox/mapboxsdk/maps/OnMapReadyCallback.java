// Stand-in for the Mapbox map SDK class OnMapReadyCallback, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
