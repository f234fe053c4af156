package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value for the remote address of a call; its fields are kept in the map itself.
 */
public class $value$Remote<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Builds an empty record of the given type; host and port are set only by $init.
     */
    public $value$Remote(BType type) {
        super(type);
    }

    /**
     * Fills a new record with its defaults (host "", port 0); optional fields stay absent.
     */
    public static void $init(Strand strand, MapValue self) {
        // A cancelled strand throws here before either field is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapUtils.handleMapStore(self, "host", "");
        // 0L boxes to Long, like the other int defaults; a bare 0 would box to Integer.
        MapUtils.handleMapStore(self, "port", 0L);
    }
}
