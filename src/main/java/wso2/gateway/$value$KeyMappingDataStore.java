/*
 * Keeps consumer-key mappings in memory in a concurrent map, so strands can add, remove and look
 * them up at the same time without extra locking. addKeyMapping and removeKeyMapping take the key
 * from the record's own consumerKey field, while getMapping receives the key directly. All three
 * pass the key through String.valueOf, so a null key becomes the text "null" instead of failing.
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
 * In-memory store of consumer key to application mappings, filled through addKeyMapping by the pilot data provider. loadKeyMappingFromService
 * returns nil: there is no API manager internal data service to load from.
 */
public class $value$KeyMappingDataStore extends AbstractObjectValue implements ObjectValue {
    /**
     * Values are the whole mapping records as they were added; adding a second record with the
     * same consumerKey replaces the first.
     */
    final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public $value$KeyMappingDataStore(BObjectType type) {
        super(type);
    }

    public Object getMapping(Strand strand, Object key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Returns null, Ballerina's nil, when no mapping exists for the key.
        return entries.get(String.valueOf(key));
    }

    public Object addKeyMapping(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        entries.put(String.valueOf(value.get("consumerKey")), value);
        return null;
    }

    public Object removeKeyMapping(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the record's consumerKey is used; its other fields are not compared, so any record
        // with that key removes the stored one.
        entries.remove(String.valueOf(value.get("consumerKey")));
        return null;
    }

    public Object loadKeyMappingFromService(Strand strand, Object[] keys) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // The runtime passes each argument followed by its flag, so the value is at args[0] and
        // its flag at args[1].
        switch (name) {
            case "$__init$":
                return null;
            case "getMapping":
                return getMapping(strand, args[0], true);
            case "addKeyMapping":
                return addKeyMapping(strand, (MapValue) args[0], (Boolean) args[1]);
            case "removeKeyMapping":
                return removeKeyMapping(strand, (MapValue) args[0], (Boolean) args[1]);
            case "loadKeyMappingFromService":
                return loadKeyMappingFromService(strand, args);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
