// Stands in for the runtime's org.ballerinalang.jvm.types.BTupleType (no registry serves it).
package org.ballerinalang.jvm.types;

import java.util.List;

/**
 * [T1, T2, ...].
 */
public class BTupleType extends BType {
    private final List<BType> tupleTypes;
    private final BType restType;

    /**
     * This stub drops typeFlags, which the runtime keeps for anydata checks.
     */
    @SuppressWarnings("unchecked")
    public BTupleType(List<? extends BType> tupleTypes, BType restType, int typeFlags) {
        super(String.valueOf(tupleTypes), null);
        this.tupleTypes = (List<BType>) tupleTypes;
        this.restType = restType;
    }

    public List<BType> getTupleTypes() {
        return tupleTypes;
    }

    public BType getRestType() {
        return restType;
    }

    @Override
    public int getTag() {
        return TypeTags.TUPLE_TAG;
    }
}
