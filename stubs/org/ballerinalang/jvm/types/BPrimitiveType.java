// Stands in for the runtime's built-in types (int, string, any, json, ...) behind BTypes' fields.
package org.ballerinalang.jvm.types;

/**
 * A built-in type that is fully described by its tag.
 */
public class BPrimitiveType extends BType {
    private final int tag;
    private final Object zeroValue;

    BPrimitiveType(String typeName, int tag, Object zeroValue) {
        super(typeName, null);
        this.tag = tag;
        this.zeroValue = zeroValue;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public Object getZeroValue() {
        return zeroValue;
    }
}
