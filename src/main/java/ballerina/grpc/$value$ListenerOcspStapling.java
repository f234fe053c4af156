package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value for the listener OCSP stapling settings; its fields are kept in the map itself.
 */
public class $value$ListenerOcspStapling<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Builds an empty record of the given type; defaults come only from $init, so call it after
     * construction.
     */
    public $value$ListenerOcspStapling(BType type) {
        super(type);
    }

    /**
     * Fills a new record with its defaults (enable false, cacheSize 0, cacheValidityPeriod 0); optional fields stay absent.
     */
    public static void $init(Strand strand, MapValue self) {
        // A cancelled strand throws here before any store, so the map gets none of the defaults.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapUtils.handleMapStore(self, "enable", false);
        // Long literals box to Long, matching the other int defaults; a bare 0 would box to
        // Integer instead.
        MapUtils.handleMapStore(self, "cacheSize", 0L);
        MapUtils.handleMapStore(self, "cacheValidityPeriod", 0L);
    }
}
