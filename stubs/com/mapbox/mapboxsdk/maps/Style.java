// Stand-in for the Mapbox map SDK class Style, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sources, layers (bottom to top) and images of a loaded style. The style document named by
 * the URI is not fetched: its base layers belong to the renderer, so a style starts empty.
 */
public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    boolean fullyLoaded;

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() { return uri; }

    public boolean isFullyLoaded() { return fullyLoaded; }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) throw new IllegalStateException("Source " + source.getId() + " already exists");
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) { return sources.get(id); }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) { return (T) sources.get(id); }

    public List<Source> getSources() { return new ArrayList<>(sources.values()); }

    /** A source that a layer still draws is kept, and false is returned. */
    public boolean removeSource(String id) {
        if (!sources.containsKey(id)) return false;
        for (Layer l : layers) if (id.equals(l.getSourceId())) return false;
        sources.remove(id);
        return true;
    }

    public boolean removeSource(Source source) { return removeSource(source.getId()); }

    public void addLayer(Layer layer) { addLayerAt(layer, layers.size()); }

    /** Puts the layer just below the named one, or on top when there is no layer of that name. */
    public void addLayerBelow(Layer layer, String below) {
        int i = indexOf(below);
        addLayerAt(layer, i < 0 ? layers.size() : i);
    }

    private void addLayerAt(Layer layer, int index) {
        if (indexOf(layer.getId()) >= 0) throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        layers.add(index, layer);
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).getId().equals(id)) return i;
        return -1;
    }

    public Layer getLayer(String id) {
        int i = indexOf(id);
        return i < 0 ? null : layers.get(i);
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String id) { return (T) getLayer(id); }

    /** Bottom to top. */
    public List<Layer> getLayers() { return new ArrayList<>(layers); }

    public boolean removeLayer(String id) {
        int i = indexOf(id);
        if (i >= 0) layers.remove(i);
        return i >= 0;
    }

    public boolean removeLayer(Layer layer) { return removeLayer(layer.getId()); }

    public void addImage(String name, Bitmap image) { images.put(name, image); }

    public void addImage(String name, Bitmap image, boolean sdf) { images.put(name, image); }

    public void addImageAsync(String name, Bitmap image) { images.put(name, image); }

    public Bitmap getImage(String id) { return images.get(id); }
}
