// Stand-in for the Mapbox map SDK class RasterLayer, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

public class RasterLayer extends Layer {
    public RasterLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public RasterLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public PropertyValue<Float> getRasterOpacity() { return get("raster-opacity"); }
}
