// Stand-in for the Mapbox map SDK class SymbolLayer, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public PropertyValue<String> getIconImage() { return get("icon-image"); }

    public PropertyValue<Object> getTextField() { return get("text-field"); }
}
