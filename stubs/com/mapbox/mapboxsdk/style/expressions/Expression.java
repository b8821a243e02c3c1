// Stand-in for the Mapbox map SDK class Expression, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.style.expressions;

import android.graphics.Color;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An operator and its arguments (expressions or plain values), named as in the style specification. */
public class Expression {
    private final String operator;
    private final Object[] arguments;

    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public String getOperator() { return operator; }

    public List<Object> getArguments() { return Arrays.asList(arguments); }

    public static Expression literal(Object value) { return new Expression("literal", value); }

    public static Expression get(String key) { return new Expression("get", key); }

    public static Expression has(String key) { return new Expression("has", key); }

    public static Expression toNumber(Expression input) { return new Expression("to-number", input); }

    public static Expression toString(Expression input) { return new Expression("to-string", input); }

    public static Expression all(Expression... conditions) { return new Expression("all", (Object[]) conditions); }

    public static Expression gte(Expression left, Expression right) { return new Expression(">=", left, right); }

    public static Expression lt(Expression left, Expression right) { return new Expression("<", left, right); }

    public static Expression zoom() { return new Expression("zoom"); }

    public static Expression color(int color) {
        return new Expression("rgba", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }

    public static Interpolator linear() { return new Interpolator("linear"); }

    public static Stop stop(Object stop, Object value) { return new Stop(stop, value); }

    public static Expression interpolate(Interpolator interpolation, Expression input, Stop... stops) {
        List<Object> args = new ArrayList<>(Arrays.asList(interpolation, input));
        for (Stop s : stops) {
            args.add(s.input);
            args.add(s.output);
        }
        return new Expression("interpolate", args.toArray());
    }

    /** Evaluates the expression for a feature at a zoom, for the operators that filters use. */
    public Object evaluate(Feature feature, double zoom) {
        switch (operator) {
            case "literal": return arguments[0];
            case "zoom": return zoom;
            case "get": return plain(feature.getProperty((String) arguments[0]));
            case "has": return feature.hasProperty((String) arguments[0]);
            case "to-number": {
                Object v = arg(0, feature, zoom);
                if (v instanceof Number) return ((Number) v).doubleValue();
                if (v instanceof Boolean) return (Boolean) v ? 1.0 : 0.0;
                if (v instanceof String) {
                    try { return Double.parseDouble((String) v); } catch (NumberFormatException ignored) { }
                }
                // A value that cannot be turned into a number gives 0.0 in this stub, unlike the
                // style specification, where to-number with no convertible input is an evaluation
                // error.
                return 0.0;
            }
            case "to-string": {
                Object v = arg(0, feature, zoom);
                if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
                return v == null ? "" : String.valueOf(v);
            }
            case "all":
                for (int i = 0; i < arguments.length; i++) if (!Boolean.TRUE.equals(arg(i, feature, zoom))) return false;
                return true;
            case "any":
                for (int i = 0; i < arguments.length; i++) if (Boolean.TRUE.equals(arg(i, feature, zoom))) return true;
                return false;
            case "==": return java.util.Objects.equals(number(arg(0, feature, zoom)), number(arg(1, feature, zoom)));
            case "!=": return !java.util.Objects.equals(number(arg(0, feature, zoom)), number(arg(1, feature, zoom)));
            case "<": case "<=": case ">": case ">=": {
                Object a = arg(0, feature, zoom), b = arg(1, feature, zoom);
                // In this stub a null operand gives false, and any pair that is not two numbers is
                // compared by its string form. The style specification instead requires both
                // operands to be numbers or both strings, and any other pair is an evaluation
                // error.
                if (a == null || b == null) return false;
                int c = a instanceof Number && b instanceof Number
                        ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                        : String.valueOf(a).compareTo(String.valueOf(b));
                return operator.equals("<") ? c < 0 : operator.equals("<=") ? c <= 0 : operator.equals(">") ? c > 0 : c >= 0;
            }
            default: throw new UnsupportedOperationException("Evaluating '" + operator + "' is not supported here");
        }
    }

    private Object arg(int i, Feature feature, double zoom) {
        Object a = arguments[i];
        return a instanceof Expression ? ((Expression) a).evaluate(feature, zoom) : a;
    }

    private static Object number(Object v) { return v instanceof Number ? (Object) ((Number) v).doubleValue() : v; }

    private static Object plain(JsonElement e) {
        // In this stub, an object or array property comes back as its JSON text, whereas the style
        // specification's get returns it as a value.
        if (e == null || !e.isJsonPrimitive()) return e == null || e.isJsonNull() ? null : e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() ? (Object) p.getAsDouble() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[\"").append(operator).append('"');
        for (Object a : arguments) sb.append(", ").append(a instanceof String ? "\"" + a + "\"" : String.valueOf(a));
        return sb.append(']').toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && ((Expression) o).operator.equals(operator) && Arrays.equals(((Expression) o).arguments, arguments);
    }

    @Override
    public int hashCode() { return operator.hashCode() * 31 + Arrays.hashCode(arguments); }

    public static class Interpolator extends Expression {
        Interpolator(String type, Object... arguments) { super(type, arguments); }
    }

    public static class Stop {
        final Object input, output;

        Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
