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
}
