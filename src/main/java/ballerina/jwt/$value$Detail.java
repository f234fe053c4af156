package ballerina.jwt;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The jwt Detail record (message, optional cause, other anydata fields). Its fields have no defaults, so they live
 * in the backing map and $init has nothing to fill in.
 */
public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Passes the Detail record type straight to the backing map.
     */
    public $value$Detail(BType type) {
        super(type);
    }

    /**
     * Throws on a cancelled strand even though it writes nothing, so callers still observe the
     * cancellation.
     */
    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
