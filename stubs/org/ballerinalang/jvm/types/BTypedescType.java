// Stands in for the runtime's org.ballerinalang.jvm.types.BTypedescType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * typedesc&lt;T&gt;.
 */
public class BTypedescType extends BType {
    public BTypedescType(BType constraint) {
        super("typedesc<" + constraint + ">", null);
    }

    @Override
    public int getTag() {
        return TypeTags.TYPEDESC_TAG;
    }
}
