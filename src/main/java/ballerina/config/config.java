/*
 * Typed getters over natives.get and natives.contains, plus builders for the functions' annotation
 * maps. Each getter passes one fixed type name, casts a non-nil result to the matching Java type,
 * and otherwise falls back. A configured value of the wrong type makes natives.get panic, so the
 * fallback covers only an absent key. Every $annot_func$ method here and in natives shares one
 * helper, which builds a new two-level map on each call.
 */
package ballerina.config;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The public functions of ballerina/config. Each reads the key through natives.get as its type; a key that is
 * not configured gives the default value (the given one, else "", 0, 0.0 or false), or an empty map or array.
 */
public class config {

    public static String getAsString(Strand strand, String key, boolean key_$, String defaultValue,
                                     boolean defaultValue_$) {
        Object value = natives.get(strand, key, true, "STRING", true);
        // defaultValue_$ says whether the caller supplied defaultValue; an absent key with no
        // default gives "", with default "x" gives "x".
        return value != null ? (String) value : defaultValue_$ ? defaultValue : "";
    }

    public static long getAsInt(Strand strand, String key, boolean key_$, long defaultValue, boolean defaultValue_$) {
        Object value = natives.get(strand, key, true, "INT", true);
        // natives.get returns a long for "INT", so the cast to Long matches; an absent key with
        // default 5 gives 5, with no default 0.
        return value != null ? (Long) value : defaultValue_$ ? defaultValue : 0;
    }

    public static double getAsFloat(Strand strand, String key, boolean key_$, double defaultValue,
                                    boolean defaultValue_$) {
        Object value = natives.get(strand, key, true, "FLOAT", true);
        return value != null ? (Double) value : defaultValue_$ ? defaultValue : 0.0;
    }

    public static boolean getAsBoolean(Strand strand, String key, boolean key_$, boolean defaultValue,
                                       boolean defaultValue_$) {
        Object value = natives.get(strand, key, true, "BOOLEAN", true);
        // For an absent key this is true only when a default was supplied and is true; with no
        // default it is false whatever defaultValue holds.
        return value != null ? (Boolean) value : defaultValue_$ && defaultValue;
    }

    public static MapValue getAsMap(Strand strand, String key, boolean key_$) {
        Object value = natives.get(strand, key, true, "MAP", true);
        // A new empty anydata map on each call, so a caller changing it does not affect later
        // calls.
        return value != null ? (MapValue) value : new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
    }

    public static ArrayValue getAsArray(Strand strand, String key, boolean key_$) {
        Object value = natives.get(strand, key, true, "ARRAY", true);
        // Likewise a new anydata array of length 0 on each call.
        return value != null ? (ArrayValue) value : new ArrayValueImpl(new BArrayType(BTypes.typeAnydata, -1), 0);
    }

    public static boolean contains(Strand strand, String key, boolean key_$) {
        // No type check here: true whenever the registry has the key, even if every typed getter
        // would panic on its value.
        return natives.contains(strand, key, true);
    }

    /** The annotations of a function whose key parameter is @untainted. */
    static MapValue untaintedKeyAnnotations(Strand strand) {
        // A cancelled strand panics before any map is built.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue untainted = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        // The inner map marks one parameter as untainted; the outer map files it under
        // "$param$.key", the key parameter.
        MapUtils.handleMapStore(untainted, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
        MapValue annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.key", untainted);
        return annotations;
    }

    /** Annotations of getAsString. */
    public static MapValue $annot_func$1(Strand strand) {
        // Each of these methods returns its own new map from the shared helper.
        return untaintedKeyAnnotations(strand);
    }

    /** Annotations of getAsInt. */
    public static MapValue $annot_func$3(Strand strand) {
        return untaintedKeyAnnotations(strand);
    }

    /** Annotations of getAsFloat. */
    public static MapValue $annot_func$5(Strand strand) {
        return untaintedKeyAnnotations(strand);
    }

    /** Annotations of getAsBoolean. */
    public static MapValue $annot_func$7(Strand strand) {
        return untaintedKeyAnnotations(strand);
    }

    /** Annotations of getAsMap. */
    public static MapValue $annot_func$9(Strand strand) {
        return untaintedKeyAnnotations(strand);
    }

    /** Annotations of getAsArray. */
    public static MapValue $annot_func$11(Strand strand) {
        return untaintedKeyAnnotations(strand);
    }
}
