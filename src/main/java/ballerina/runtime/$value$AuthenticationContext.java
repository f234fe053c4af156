package ballerina.runtime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The AuthenticationContext record. Its fields have no default values, so they are kept in the backing map and $init has
 * nothing to fill in.
 */
public class $value$AuthenticationContext<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$AuthenticationContext(BType type) {
        super(type);
    }

    /**
     * Only checks for cancellation. instance is left as the caller filled it, so every field must
     * be stored by the caller.
     */
    public static void $init(Strand strand, MapValue instance) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
