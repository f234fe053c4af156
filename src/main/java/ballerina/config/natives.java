/*
 * Reads raw values from ConfigRegistry and turns them into runtime values. contains only asks the
 * registry; get checks cancellation, returns nil for an absent key, then converts by the type
 * name. toMap, toArray and toValue call one another to rebuild nested Java maps and lists as
 * anydata maps and arrays. Any value the chosen case cannot convert falls through to one
 * LookupError at the end.
 */
package ballerina.config;

import java.util.List;
import java.util.Map;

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
import org.ballerinalang.stdlib.config.ConfigRegistry;

/**
 * The external functions of ballerina/config: whether a key is configured, and its value as one of the types
 * "STRING", "INT", "FLOAT", "BOOLEAN", "MAP" or "ARRAY". The configuration itself is kept by ConfigRegistry.
 */
public class natives {

    public static boolean contains(Strand strand, String key, boolean key_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // No conversion is tried, so a key holding any value counts as present.
        return ConfigRegistry.contains(key);
    }

    /**
     * The value converted to the type, or nil when the key is not configured. A value that cannot be taken as
     * the type panics with a {ballerina/config}LookupError.
     */
    public static Object get(Strand strand, String key, boolean key_$, String type, boolean type_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object value = ConfigRegistry.get(key);
        if (value == null) {
            // Nil lets the config getters substitute their defaults.
            return null;
        }
        try {
            switch (type) {
                case "STRING":
                    // Maps and lists get no string form; they break out to the lookup error.
                    if (value instanceof Map || value instanceof List) {
                        break;
                    }
                    return value.toString();
                case "INT":
                    // Numbers narrow with longValue, so 3.9 becomes 3; text is trimmed and parsed,
                    // so " 42 " gives 42L and "abc" throws NumberFormatException.
                    return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
                case "FLOAT":
                    return value instanceof Number ? ((Number) value).doubleValue()
                            : Double.parseDouble(value.toString().trim());
                case "BOOLEAN":
                    if (value instanceof Boolean) {
                        return value;
                    }
                    String text = value.toString().trim();
                    // Only the words true and false in any letter case pass, e.g. " TRUE " gives
                    // true; "yes" or "1" break to the error.
                    if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
                        return Boolean.valueOf(text);
                    }
                    break;
                case "MAP":
                    if (value instanceof Map) {
                        return toMap((Map<?, ?>) value);
                    }
                    break;
                case "ARRAY":
                    if (value instanceof List) {
                        return toArray((List<?>) value);
                    }
                    break;
                default:
                    // An unrecognised type name also ends in the lookup error.
                    break;
            }
        } catch (NumberFormatException e) {
            // falls to the lookup error below
        }
        // Message uses the lower-cased type, e.g. key "port" holding "abc" read as INT gives:
        // config key 'port' does not map to a valid 'int'.
        throw BallerinaErrors.createError("{ballerina/config}LookupError",
                "config key '" + key + "' does not map to a valid '" + type.toLowerCase() + "'");
    }

    /**
     * Integer widens to Long to match the int type; nested maps and lists recurse; any other value
     * is returned as it is.
     */
    private static Object toValue(Object value) {
        if (value instanceof Integer) {
            return Long.valueOf((Integer) value);
        }
        if (value instanceof Map) {
            return toMap((Map<?, ?>) value);
        }
        if (value instanceof List) {
            return toArray((List<?>) value);
        }
        return value;
    }

    private static MapValue toMap(Map<?, ?> table) {
        MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        for (Map.Entry<?, ?> entry : table.entrySet()) {
            // Keys are turned into strings, so a numeric key 1 is stored as "1".
            MapUtils.handleMapStore(map, entry.getKey().toString(), toValue(entry.getValue()));
        }
        return map;
    }

    private static ArrayValue toArray(List<?> list) {
        // The array is sized to the list up front and filled in list order.
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeAnydata, -1), list.size());
        for (int i = 0; i < list.size(); i++) {
            array.add(i, toValue(list.get(i)));
        }
        return array;
    }

    /** Annotations of contains: its key parameter is untainted. */
    public static MapValue $annot_func$13(Strand strand) {
        // Uses the same helper as the config getters' annotations.
        return config.untaintedKeyAnnotations(strand);
    }

    /** Annotations of get: its key parameter is untainted. */
    public static MapValue $annot_func$15(Strand strand) {
        return config.untaintedKeyAnnotations(strand);
    }
}
