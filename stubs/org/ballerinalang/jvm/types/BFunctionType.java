// Stands in for the runtime's org.ballerinalang.jvm.types.BFunctionType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * function (params, rest) returns T.
 */
public class BFunctionType extends BType {
    public final BType[] paramTypes;

    /**
     * Rest and return types are dropped, unlike the runtime's BFunctionType.
     */
    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
        this.paramTypes = paramTypes;
    }

    @Override
    public int getTag() {
        return TypeTags.FUNCTION_POINTER_TAG;
    }
}
