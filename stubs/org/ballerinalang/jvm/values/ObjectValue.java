// Stands in for the runtime's org.ballerinalang.jvm.values.ObjectValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * An object value: methods and fields are reached by name. Natives keep Java state on it as native data.
 */
public interface ObjectValue extends RefValue {

    Object call(Strand strand, String funcName, Object... args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    @Override
    BObjectType getType();

    Object getNativeData(String key);

    void addNativeData(String key, Object data);

    default long getIntValue(String fieldName) {
        return ((Number) get(fieldName)).longValue();
    }

    default double getFloatValue(String fieldName) {
        return ((Number) get(fieldName)).doubleValue();
    }

    default String getStringValue(String fieldName) {
        Object value = get(fieldName);
        return value == null ? null : value.toString();
    }

    default boolean getBooleanValue(String fieldName) {
        return Boolean.TRUE.equals(get(fieldName));
    }

    @SuppressWarnings("unchecked")
    default MapValue<String, Object> getMapValue(String fieldName) {
        return (MapValue<String, Object>) get(fieldName);
    }

    default ObjectValue getObjectValue(String fieldName) {
        return (ObjectValue) get(fieldName);
    }

    default ArrayValue getArrayValue(String fieldName) {
        return (ArrayValue) get(fieldName);
    }
}
