/*
 * Holds subscription maps in one concurrent map shared by every call on the object, keyed by the
 * map's appId and apiId joined with a colon. Add and remove derive that key from the map they are
 * given, while get takes the key ready-made. call routes runtime calls by method name. Each method
 * it reaches first throws if its strand has been cancelled, so a cancelled strand never touches
 * the map.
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
 * In-memory store of subscriptions by appId:apiId, filled through addSubscription by the pilot data provider. loadSubscriptionFromService
 * returns nil: there is no API manager internal data service to load from.
 */
public class $value$SubscriptionDataStore extends AbstractObjectValue implements ObjectValue {
    /**
     * ConcurrentHashMap lets strands add, remove and look up at the same time. It rejects null
     * keys, but every key used here is a String built by concatenation or String.valueOf, so it is
     * never null.
     */
    final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public $value$SubscriptionDataStore(BObjectType type) {
        super(type);
    }

    /**
     * Looks the key up as text: String.valueOf turns a non-String key into its string form and a
     * null key into "null". The caller must therefore pass the same "appId:apiId" form that
     * addSubscription stores, and an unknown key yields null.
     */
    public Object getSubscription(Strand strand, Object key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return entries.get(String.valueOf(key));
    }

    public Object addSubscription(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Key example: appId 12 and apiId 7 give "12:7". A second add with the same pair replaces
        // the earlier map, so at most one subscription is kept per pair.
        entries.put(value.get("appId") + ":" + value.get("apiId"), value);
        return null;
    }

    public Object removeSubscription(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Uses the same key as addSubscription; removing a pair that is not stored changes
        // nothing.
        entries.remove(value.get("appId") + ":" + value.get("apiId"));
        return null;
    }

    public Object loadSubscriptionFromService(Strand strand, Object[] keys) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // "$__init$" does nothing. For add and remove, args[1] is cast and unboxed to Boolean, and
        // loadSubscriptionFromService receives the whole args array. Too few arguments throw
        // ArrayIndexOutOfBoundsException, and an unknown name throws BLangRuntimeException.
        switch (name) {
            case "$__init$":
                return null;
            case "getSubscription":
                return getSubscription(strand, args[0], true);
            case "addSubscription":
                return addSubscription(strand, (MapValue) args[0], (Boolean) args[1]);
            case "removeSubscription":
                return removeSubscription(strand, (MapValue) args[0], (Boolean) args[1]);
            case "loadSubscriptionFromService":
                return loadSubscriptionFromService(strand, args);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
