// Stand-in for the Mapbox map SDK class LineLayer, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public PropertyValue<Object> getLineWidth() { return get("line-width"); }

    public int getLineColorAsInt() { return colorAsInt("line-color"); }
}
