package ballerina.lang_value;

import java.util.HashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.RefValue;

/**
 * Functions of the lang.value library: the string form of any value, and a read-only deep copy.
 */
public class value {

    public static String toString(Strand strand, Object v, boolean v_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return StringUtils.getStringValue(v);
    }

    /**
     * Simple values are immutable already and come back as they are, and so does a structure that
     * is frozen; any other structure is copied deeply and the copy frozen.
     */
    public static Object cloneReadOnly(Strand strand, Object v, boolean v_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Null is not an instance of RefValue, so a null v also comes back unchanged.
        if (!(v instanceof RefValue) || ((RefValue) v).isFrozen()) {
            return v;
        }
        RefValue copy = (RefValue) ((RefValue) v).copy(new HashMap<>());
        // Only the copy is frozen; the caller's v stays as mutable as it was.
        copy.freezeDirect();
        return copy;
    }
}
