/*
 * Holds one lock-guarded map field, which $__init$ fills and get and set reach by name. call
 * accepts only $__init$, and unlike the other objects here it does not check whether the strand is
 * cancelled.
 */
package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The http ConnectionManager object: holds the global client pool configuration (poolConfig) that module init
 * publishes as globalHttpClientConnPool.
 */
public class $value$ConnectionManager extends AbstractObjectValue implements ObjectValue {

    MapValue poolConfig;
    public final BLock $lockpoolConfig = new BLock();

    public $value$ConnectionManager(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        // The map is typed as a map of int, so every entry is stored as a long.
        MapValue pool = new MapValueImpl<>(new BMapType(BTypes.typeInt));
        MapUtils.handleMapStore(pool, "maxActiveConnections", -1L);
        MapUtils.handleMapStore(pool, "maxIdleConnections", 100L);
        MapUtils.handleMapStore(pool, "waitTimeInMillis", 30000L);
        MapUtils.handleMapStore(pool, "maxActiveStreamsPerConnection", 50L);
        // Each init builds a new map and replaces any earlier one rather than changing it in
        // place.
        poolConfig = pool;
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (name.equals("$__init$")) {
            return $__init$(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String name) {
        if (name.equals("poolConfig")) {
            return poolConfig;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        if (name.equals("poolConfig")) {
            // The value is cast to MapValue, so a non-map value throws ClassCastException after
            // checkFieldUpdate has already run.
            poolConfig = (MapValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
