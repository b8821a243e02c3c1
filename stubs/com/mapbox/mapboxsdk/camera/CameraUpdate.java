// Stand-in for the Mapbox map SDK class CameraUpdate, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    /** The position the camera takes when this update is applied to the map. */
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
