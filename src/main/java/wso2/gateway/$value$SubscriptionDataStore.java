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
    String username;
    String password;
    String serviceContext;
    final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public $value$SubscriptionDataStore(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, String username, boolean usernameFlag, String password,
                           boolean passwordFlag, String serviceContext, boolean serviceContextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.username = username;
        this.password = password;
        this.serviceContext = serviceContext;
        return null;
    }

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
        entries.put(value.get("appId") + ":" + value.get("apiId"), value);
        return null;
    }

    public Object removeSubscription(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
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
        switch (name) {
            case "$__init$":
            case "__init":
                return $__init$(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3],
                        (String) args[4], (Boolean) args[5]);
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

    @Override
    public Object get(String name) {
        switch (name) {
            case "username":
                return username;
            case "password":
                return password;
            case "serviceContext":
                return serviceContext;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        switch (name) {
            case "username":
                username = (String) value;
                return;
            case "password":
                password = (String) value;
                return;
            case "serviceContext":
                serviceContext = (String) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
