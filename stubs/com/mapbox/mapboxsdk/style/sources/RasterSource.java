// Stand-in for the Mapbox map SDK class RasterSource, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.sources;

/** Keeps its tile URL templates; the tiles themselves are fetched only by a renderer, which this stand-in has not. */
public class RasterSource extends Source {
    private final TileSet tileSet;
    private final int tileSize;

    public RasterSource(String id, TileSet tileSet, int tileSize) {
        super(id);
        this.tileSet = tileSet;
        this.tileSize = tileSize;
    }

    public TileSet getTileSet() { return tileSet; }

    public int getTileSize() { return tileSize; }
}
