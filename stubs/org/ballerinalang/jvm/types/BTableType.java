// Stands in for the runtime's org.ballerinalang.jvm.types.BTableType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * table&lt;T&gt;.
 */
public class BTableType extends BType {
    private final BType constraint;

    public BTableType(BType constraint) {
        super("table<" + constraint + ">", null);
        this.constraint = constraint;
    }

    public BType getConstrainedType() {
        return constraint;
    }

    @Override
    public int getTag() {
        return TypeTags.TABLE_TAG;
    }
}
