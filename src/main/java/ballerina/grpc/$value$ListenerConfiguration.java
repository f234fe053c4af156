package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value for the listener settings; its fields are kept in the map itself.
 */
public class $value$ListenerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$ListenerConfiguration(BType type) {
        super(type);
    }

    /**
     * Fills a new record with its defaults (host "0.0.0.0", secureSocket (), timeoutInMillis 120000); optional fields stay absent.
     */
    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapUtils.handleMapStore(self, "host", "0.0.0.0");
        // Stored as a Long; 120000 milliseconds is two minutes.
        MapUtils.handleMapStore(self, "timeoutInMillis", 120000L);
    }
}
