// Stands in for the runtime's org.ballerinalang.jvm.types.BArrayType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * T[] (size -1) or T[n].
 */
public class BArrayType extends BType {
    private final BType elementType;
    private final int size;

    public BArrayType(BType elementType, int size) {
        super(elementType + "[]", null);
        this.elementType = elementType;
        this.size = size;
    }

    public BArrayType(BType elementType) {
        this(elementType, -1);
    }

    public BType getElementType() {
        return elementType;
    }

    public int getSize() {
        return size;
    }

    @Override
    public int getTag() {
        return TypeTags.ARRAY_TAG;
    }
}
