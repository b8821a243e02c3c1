// Stand-in for the Mapbox map SDK class Source, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() { return id; }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + id + ")"; }
}
