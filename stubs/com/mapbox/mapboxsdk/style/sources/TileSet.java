// Stand-in for the Mapbox map SDK class TileSet, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.sources;

public class TileSet {
    private final String tilejson;
    private final String[] tiles;

    public TileSet(String tilejson, String... tiles) {
        this.tilejson = tilejson;
        this.tiles = tiles;
    }

    public String getTilejson() { return tilejson; }

    public String[] getTiles() { return tiles; }
}
