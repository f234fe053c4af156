// Stands in for the runtime's org.ballerinalang.jvm.types.BTableType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * table&lt;T&gt;.
 */
public class BTableType extends BType {
    public BTableType(BType constraint) {
        super("table<" + constraint + ">", null);
    }

    @Override
    public int getTag() {
        return TypeTags.TABLE_TAG;
    }
}
