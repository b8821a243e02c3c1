// Stand-in for the Mapbox map SDK class FillLayer, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public PropertyValue<Float> getFillOpacity() { return get("fill-opacity"); }

    public int getFillColorAsInt() { return colorAsInt("fill-color"); }
}
