package ballerina.lang_annotations;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * An error detail record. Its fields are all optional and have no default values, so they are kept
 * in the backing map like rest fields, and $init has nothing to fill in.
 */
public class $value$_anonType_builtin_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$_anonType_builtin_0(BType type) {
        super(type);
    }

    /**
     * Only the cancellation check runs. The message and cause fields stay absent until a caller
     * stores them.
     */
    public static void $init(Strand strand, MapValue instance) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
