/*
 * Stores the defaults of a CORS settings map after rejecting a cancelled strand. The four list
 * fields start empty, credentials are off, and maxAge is a long.
 */
package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The http CorsConfig record (a service's or resource's CORS settings). Fields live in the backing map; $init stores the defaults, nothing in it can yield.
 */
public class $value$CorsConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$CorsConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each list gets its own array from strings(), so no two fields share one instance.
        MapUtils.handleMapStore(self, "allowHeaders", strings());
        MapUtils.handleMapStore(self, "allowMethods", strings());
        MapUtils.handleMapStore(self, "allowOrigins", strings());
        MapUtils.handleMapStore(self, "exposeHeaders", strings());
        MapUtils.handleMapStore(self, "allowCredentials", false);
        MapUtils.handleMapStore(self, "maxAge", -1L);
    }

    /**
     * Returns a new empty string array on every call.
     */
    static ArrayValueImpl strings() {
        return new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
    }
}
