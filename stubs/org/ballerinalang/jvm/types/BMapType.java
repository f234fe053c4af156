// Stands in for the runtime's org.ballerinalang.jvm.types.BMapType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * map&lt;T&gt;.
 */
public class BMapType extends BType {
    private final BType constraint;

    public BMapType(BType constraint) {
        super("map<" + constraint + ">", null);
        this.constraint = constraint;
    }

    public BType getConstrainedType() {
        return constraint;
    }

    @Override
    public int getTag() {
        return TypeTags.MAP_TAG;
    }
}
