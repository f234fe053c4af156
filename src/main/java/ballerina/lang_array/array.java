package ballerina.lang_array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Functions of the lang.array library: the member count of an array and an iterator over its
 * members.
 */
public class array {

    public static long length(Strand strand, ArrayValue arr, boolean arr_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The size of the array at call time, returned as a Ballerina int.
        return arr.size();
    }

    public static ObjectValue iterator(Strand strand, ArrayValue arr, boolean arr_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The iterator keeps the array itself, so later changes to the array show up in iteration.
        return new $value$_anonType_1((BObjectType) ___init.$type$$anonType$1, arr);
    }
}
