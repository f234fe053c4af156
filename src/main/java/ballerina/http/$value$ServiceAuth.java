package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The http ServiceAuth record (authentication settings of a service); every field is optional. Fields live in the backing map; $init stores the defaults, nothing in it can yield.
 */
public class $value$ServiceAuth<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$ServiceAuth(BType type) {
        super(type);
    }

    /**
     * Only checks cancellation: no field has a default, so enabled, authHandlers and scopes stay
     * absent until set.
     */
    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

    }

}
