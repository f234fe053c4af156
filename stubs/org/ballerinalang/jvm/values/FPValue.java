// Stands in for the runtime's org.ballerinalang.jvm.values.FPValue (no registry serves it).
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * A function pointer. The function takes the argument array whose slot 0 holds the Strand.
 */
public class FPValue<T, R> implements RefValue {
    private final Function<T, R> function;
    private final BType type;

    public FPValue(Function<T, R> function, BType type, boolean isConcurrent) {
        this.function = function;
        this.type = type;
    }

    public R call(T args) {
        return function.apply(args);
    }

    public Function<T, R> getFunction() {
        return function;
    }

    @Override
    public BType getType() {
        return type;
    }
}
