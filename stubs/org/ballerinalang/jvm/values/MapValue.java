// Stands in for the runtime's org.ballerinalang.jvm.values.MapValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BMap;

/**
 * A map or record value.
 */
public interface MapValue<K, V> extends BMap<K, V>, RefValue {

    K[] getKeys();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);

    default String getStringValue(K key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
