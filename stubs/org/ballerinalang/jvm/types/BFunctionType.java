// Stands in for the runtime's org.ballerinalang.jvm.types.BFunctionType (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * function (params, rest) returns T.
 */
public class BFunctionType extends BType {
    public final BType[] paramTypes;
    public final BType restType;
    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
        this.paramTypes = paramTypes;
        this.restType = restType;
        this.retType = retType;
    }

    public BType[] getParameterType() {
        return paramTypes;
    }

    public BType getReturnParameterType() {
        return retType;
    }

    @Override
    public int getTag() {
        return TypeTags.FUNCTION_POINTER_TAG;
    }
}
