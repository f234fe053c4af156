// Stands in for the runtime's org.ballerinalang.jvm.values.MapValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BMap;

/**
 * A map or record value. The typed getters cast the stored value (int is Long, float Double).
 */
public interface MapValue<K, V> extends BMap<K, V>, RefValue {

    K[] getKeys();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);

    default String getStringValue(K key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    default Long getIntValue(K key) {
        return (Long) get(key);
    }

    default Double getFloatValue(K key) {
        return (Double) get(key);
    }

    default boolean getBooleanValue(K key) {
        return Boolean.TRUE.equals(get(key));
    }

    @SuppressWarnings("unchecked")
    default MapValue<String, Object> getMapValue(K key) {
        return (MapValue<String, Object>) get(key);
    }

    default ObjectValue getObjectValue(K key) {
        return (ObjectValue) get(key);
    }

    default ArrayValue getArrayValue(K key) {
        return (ArrayValue) get(key);
    }
}
