// Stands in for the runtime's org.ballerinalang.jvm.values.RefValue (no registry serves it).
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

/**
 * A reference value (map, record, array, object, error, function, future, handle, typedesc, xml).
 * Interop wrappers hand these back as they are; other Java objects get wrapped in a HandleValue.
 * Values that cannot change are their own copy and count as frozen.
 */
public interface RefValue {
    BType getType();

    /** A deep copy; refs maps each value already copied to its copy, so shared and cyclic parts stay so. */
    default Object copy(Map<Object, Object> refs) {
        return this;
    }

    default void freezeDirect() {
    }

    default boolean isFrozen() {
        return true;
    }
}
