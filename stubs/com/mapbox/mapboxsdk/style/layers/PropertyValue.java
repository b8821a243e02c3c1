// Stand-in for the Mapbox map SDK class PropertyValue, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public boolean isNull() { return value == null; }

    public boolean isExpression() { return value instanceof Expression; }

    public Expression getExpression() { return isExpression() ? (Expression) value : null; }

    public T getValue() { return value; }

    @Override
    public String toString() { return name + ": " + value; }
}
