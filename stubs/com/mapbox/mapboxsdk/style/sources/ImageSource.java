// Stand-in for the Mapbox map SDK class ImageSource, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.mapboxsdk.geometry.LatLngQuad;
import java.net.URI;

public class ImageSource extends Source {
    private LatLngQuad coordinates;
    private URI uri;

    public ImageSource(String id, LatLngQuad coordinates, URI uri) {
        super(id);
        this.coordinates = coordinates;
        this.uri = uri;
    }

    public URI getUri() { return uri; }

    public void setUri(URI uri) { this.uri = uri; }

    public LatLngQuad getCoordinates() { return coordinates; }

    public void setCoordinates(LatLngQuad coordinates) { this.coordinates = coordinates; }
}
