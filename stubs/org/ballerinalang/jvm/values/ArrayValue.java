// Stands in for the runtime's org.ballerinalang.jvm.values.ArrayValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BArray;

/**
 * An array value. Elements are stored boxed: int Long, byte Integer, float Double.
 */
public interface ArrayValue extends BArray, RefValue {

    /** Stores at index, growing the array with the element type's zero value as needed. */
    void add(long index, Object value);

    void append(Object value);

    Object get(long index);

    default Object getRefValue(long index) {
        return get(index);
    }

    default String getString(long index) {
        Object value = get(index);
        return value == null ? null : value.toString();
    }

    BType getElementType();

    String[] getStringArray();

    byte[] getBytes();
}
