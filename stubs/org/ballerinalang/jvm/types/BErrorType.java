// Stands in for the runtime's org.ballerinalang.jvm.types.BErrorType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * error&lt;Reason, Detail&gt;: the reasons allowed (a finite type, null for any string) and the detail record type.
 */
public class BErrorType extends BType {
    public final BType reasonType;
    public BType detailType;

    public BErrorType(String typeName, BPackage pkg, BType reasonType) {
        super(typeName, pkg);
        this.reasonType = reasonType;
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    @Override
    public int getTag() {
        return TypeTags.ERROR_TAG;
    }
}
