// Stands in for the runtime's org.ballerinalang.jvm.values.TypedescValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;

/**
 * A type used as a value (typedesc).
 */
public class TypedescValue implements RefValue {
    private final BType describingType;

    public TypedescValue(BType describingType) {
        this.describingType = describingType;
    }

    public BType getDescribingType() {
        return describingType;
    }

    @Override
    public BType getType() {
        return new BTypedescType(describingType);
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
