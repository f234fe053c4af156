package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The http ServiceConfig annotation value: basePath places a service on its listener. Fields live in the backing map; $init stores the defaults, nothing in it can yield.
 */
public class $value$HttpServiceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$HttpServiceConfig(BType type) {
        super(type);
    }

    /**
     * Cancellation is checked before any store, so a cancelled strand leaves the map without
     * defaults. compression, cors, versioning and auth are never stored here and stay absent.
     */
    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapUtils.handleMapStore(self, "host", "b7a.default");
        MapUtils.handleMapStore(self, "basePath", "");
        MapUtils.handleMapStore(self, "chunking", "AUTO");
    }

}
