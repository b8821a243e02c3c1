// Stand-in for the Mapbox map SDK class LocationComponent, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.location;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import java.util.ArrayList;

/**
 * Adds the user-location source and layer ("mapbox-location-foreground-layer", which the app
 * draws its layers below) to a loaded style; the layer shows while the component is enabled. No
 * location fix is drawn here, as no renderer runs.
 */
public final class LocationComponent {
    static final String SOURCE_ID = "mapbox-location-source";
    static final String LAYER_ID = "mapbox-location-foreground-layer";
    private Style style;
    private boolean enabled;

    public LocationComponent() {}

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        if (options.style == null || !options.style.isFullyLoaded()) throw new IllegalStateException("Style is not fully loaded");
        style = options.style;
        if (style.getSource(SOURCE_ID) == null) style.addSource(new GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(new ArrayList<>())));
        if (style.getLayer(LAYER_ID) == null) style.addLayer(new SymbolLayer(LAYER_ID, SOURCE_ID));
        showLayer();
    }

    public boolean isLocationComponentEnabled() { return enabled; }

    public void setLocationComponentEnabled(boolean enabled) {
        if (style == null) throw new IllegalStateException("The LocationComponent has to be activated first");
        this.enabled = enabled;
        showLayer();
    }

    private void showLayer() {
        Layer layer = style.getLayer(LAYER_ID);
        if (layer != null) layer.setProperties(new PropertyValue<>("visibility", enabled ? "visible" : "none"));
    }
}
