// Stand-in for the Mapbox map SDK class SymbolManager (annotation plugin), written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.util.LongSparseArray;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

/** Keeps the symbols (pins) it creates on a map, by id. */
public class SymbolManager {
    private final LongSparseArray<Symbol> symbols = new LongSparseArray<>();
    private long nextId;
    private Boolean iconAllowOverlap;
    private Boolean iconIgnorePlacement;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        if (!style.isFullyLoaded()) throw new IllegalStateException("The style has to be fully loaded");
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(nextId++, options);
        symbols.put(symbol.getId(), symbol);
        return symbol;
    }

    public void deleteAll() { symbols.clear(); }

    public void onDestroy() { symbols.clear(); }

    public LongSparseArray<Symbol> getAnnotations() { return symbols.clone(); }

    public Boolean getIconAllowOverlap() { return iconAllowOverlap; }

    public void setIconAllowOverlap(Boolean value) { iconAllowOverlap = value; }

    public Boolean getIconIgnorePlacement() { return iconIgnorePlacement; }

    public void setIconIgnorePlacement(Boolean value) { iconIgnorePlacement = value; }
}
