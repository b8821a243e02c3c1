// Stand-in for the Mapbox map SDK class PropertyFactory, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/** Layer property values, named as in the style specification; colours are kept as ARGB ints. */
public final class PropertyFactory {
    private PropertyFactory() {}

    /**
     * Every property here is a plain PropertyValue, where the SDK returns a PaintPropertyValue or
     * a LayoutPropertyValue according to the property's kind.
     */
    private static <T> PropertyValue<T> p(String name, T value) { return new PropertyValue<>(name, value); }

    public static PropertyValue<Float> rasterOpacity(Float value) { return p("raster-opacity", value); }

    public static PropertyValue<String> rasterResampling(String value) { return p("raster-resampling", value); }

    public static PropertyValue<String> iconImage(String value) { return p("icon-image", value); }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) { return p("icon-allow-overlap", value); }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) { return p("icon-ignore-placement", value); }

    public static PropertyValue<Float> iconSize(Float value) { return p("icon-size", value); }

    public static PropertyValue<Float> iconRotate(Float value) { return p("icon-rotate", value); }

    public static PropertyValue<Expression> textField(Expression value) { return p("text-field", value); }

    public static PropertyValue<Float> textSize(Float value) { return p("text-size", value); }

    public static PropertyValue<Expression> textSize(Expression value) { return p("text-size", value); }

    public static PropertyValue<Integer> textColor(int color) { return p("text-color", color); }

    public static PropertyValue<Boolean> textIgnorePlacement(Boolean value) { return p("text-ignore-placement", value); }

    public static PropertyValue<Boolean> textAllowOverlap(Boolean value) { return p("text-allow-overlap", value); }

    public static PropertyValue<String> textJustify(String value) { return p("text-justify", value); }

    public static PropertyValue<String> textAnchor(String value) { return p("text-anchor", value); }

    public static PropertyValue<Boolean> textOptional(Boolean value) { return p("text-optional", value); }

    public static PropertyValue<Expression> textOpacity(Expression value) { return p("text-opacity", value); }

    /**
     * The SDK turns a colour int into an rgba string before storing it, while this stub stores the
     * int unchanged, and so do the other colour setters.
     */
    public static PropertyValue<Integer> circleColor(int color) { return p("circle-color", color); }

    public static PropertyValue<Float> circleRadius(Float value) { return p("circle-radius", value); }

    public static PropertyValue<Integer> fillColor(int color) { return p("fill-color", color); }

    public static PropertyValue<Float> fillOpacity(Float value) { return p("fill-opacity", value); }

    public static PropertyValue<Integer> lineColor(int color) { return p("line-color", color); }

    public static PropertyValue<Float> lineWidth(Float value) { return p("line-width", value); }

    public static PropertyValue<Expression> lineWidth(Expression value) { return p("line-width", value); }

    public static PropertyValue<Expression> lineOpacity(Expression value) { return p("line-opacity", value); }
}
