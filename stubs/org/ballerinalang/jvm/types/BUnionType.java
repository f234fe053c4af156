// Stands in for the runtime's org.ballerinalang.jvm.types.BUnionType (no registry serves it).
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * T1|T2|...
 */
public class BUnionType extends BType {
    private final List<BType> memberTypes;

    /**
     * This stub drops typeFlags, which the runtime keeps for anydata checks.
     */
    public BUnionType(BType[] memberTypes, int typeFlags) {
        super(null, null);
        this.memberTypes = Arrays.asList(memberTypes);
    }

    public List<BType> getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        return toString();
    }

    @Override
    public int getTag() {
        return TypeTags.UNION_TAG;
    }

    @Override
    public String toString() {
        return memberTypes.stream().map(String::valueOf).collect(Collectors.joining("|"));
    }
}
