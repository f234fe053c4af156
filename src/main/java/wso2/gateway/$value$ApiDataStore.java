/*
 * addApi and removeApi build the same "name:version" key from a record, and getApi looks up
 * String.valueOf of whatever key it is given. A caller must therefore pass that composite string,
 * for example "orders:v1". The map is concurrent, so strands can add, remove and read without
 * extra locking.
 */
package wso2.gateway;

import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * In-memory store of APIs by name:version, filled through addApi by the pilot data provider. loadApiFromService
 * returns nil: there is no API manager internal data service to load from.
 */
public class $value$ApiDataStore extends AbstractObjectValue implements ObjectValue {
    /**
     * Maps the "name:version" string to the whole API record passed to addApi.
     */
    final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public $value$ApiDataStore(BObjectType type) {
        super(type);
    }

    public Object getApi(Strand strand, Object key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // An unknown key gives null, which the runtime sees as nil.
        return entries.get(String.valueOf(key));
    }

    public Object addApi(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Adding the same name and version again replaces the earlier record; a missing version
        // gives a key such as "orders:null".
        entries.put(value.get("name") + ":" + value.get("version"), value);
        return null;
    }

    public Object removeApi(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only name and version matter, so any record with the same pair removes the entry; an
        // absent key changes nothing.
        entries.remove(value.get("name") + ":" + value.get("version"));
        return null;
    }

    public Object loadApiFromService(Strand strand, Object[] keys) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * addApi and removeApi pass args[1] as a Boolean flag, and loadApiFromService gets the whole
     * argument array.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return null;
            case "getApi":
                return getApi(strand, args[0], true);
            case "addApi":
                return addApi(strand, (MapValue) args[0], (Boolean) args[1]);
            case "removeApi":
                return removeApi(strand, (MapValue) args[0], (Boolean) args[1]);
            case "loadApiFromService":
                return loadApiFromService(strand, args);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
