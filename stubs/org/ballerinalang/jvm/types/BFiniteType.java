// Stands in for the runtime's org.ballerinalang.jvm.types.BFiniteType (no registry serves it).
package org.ballerinalang.jvm.types;

import java.util.Set;

/**
 * A type made of a set of values (singletons such as "GET", or reason strings of error types).
 */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    @SuppressWarnings("unchecked")
    public BFiniteType(String typeName, Set<?> valueSpace, int typeFlags) {
        super(typeName, null);
        this.valueSpace = (Set<Object>) valueSpace;
    }

    @Override
    public int getTag() {
        return TypeTags.FINITE_TYPE_TAG;
    }
}
