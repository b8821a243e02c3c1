// Stand-in for the Mapbox map SDK class Symbol (annotation plugin), written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Symbol {
    private final long id;
    private final LatLng latLng;
    private final String iconImage;
    private final Float iconSize;

    Symbol(long id, SymbolOptions options) {
        this.id = id;
        this.latLng = options.latLng;
        this.iconImage = options.iconImage;
        this.iconSize = options.iconSize;
    }

    public long getId() { return id; }

    public LatLng getLatLng() { return latLng; }

    public String getIconImage() { return iconImage; }

    public Float getIconSize() { return iconSize; }
}
