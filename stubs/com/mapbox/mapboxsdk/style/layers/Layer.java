// Stand-in for the Mapbox map SDK class Layer, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.LinkedHashMap;
import java.util.Map;

/** A named layer drawing one source; it keeps the properties and filter the code sets. */
public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();
    private Expression filter;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() { return id; }

    public String getSourceId() { return sourceId; }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> v : values) properties.put(v.name, v);
    }

    public void setFilter(Expression filter) { this.filter = filter; }

    public Expression getFilter() { return filter; }

    public PropertyValue<String> getVisibility() {
        PropertyValue<String> v = get("visibility");
        return v != null ? v : new PropertyValue<>("visibility", "visible");
    }

    @SuppressWarnings("unchecked")
    protected <T> PropertyValue<T> get(String name) {
        PropertyValue<T> v = (PropertyValue<T>) properties.get(name);
        return v != null ? v : new PropertyValue<>(name, null);
    }

    /** A colour set as an int; black, the style default, when none was set or it is an expression. */
    protected int colorAsInt(String name) {
        Object v = get(name).value;
        return v instanceof Integer ? (Integer) v : 0xFF000000;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + id + " on " + sourceId + ", " + properties.values() + ")"; }
}
