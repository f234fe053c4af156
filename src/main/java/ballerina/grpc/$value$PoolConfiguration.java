package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value for the client connection pool settings; its fields are kept in the map itself.
 */
public class $value$PoolConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Builds an empty record of the given type; the four pool defaults are set only by $init.
     */
    public $value$PoolConfiguration(BType type) {
        super(type);
    }

    /**
     * Fills a new record with its defaults (maxActiveConnections -1, maxIdleConnections 100, waitTimeInMillis 30000, maxActiveStreamsPerConnection 50); optional fields stay absent.
     */
    public static void $init(Strand strand, MapValue self) {
        // A cancelled strand throws here before any of the four values is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All four are long literals, so each boxes to Long, the negative one included.
        MapUtils.handleMapStore(self, "maxActiveConnections", -1L);
        MapUtils.handleMapStore(self, "maxIdleConnections", 100L);
        MapUtils.handleMapStore(self, "waitTimeInMillis", 30000L);
        MapUtils.handleMapStore(self, "maxActiveStreamsPerConnection", 50L);
    }
}
