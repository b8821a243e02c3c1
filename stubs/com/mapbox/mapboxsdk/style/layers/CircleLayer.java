// Stand-in for the Mapbox map SDK class CircleLayer, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public PropertyValue<Float> getCircleRadius() { return get("circle-radius"); }

    public int getCircleColorAsInt() { return colorAsInt("circle-color"); }
}
