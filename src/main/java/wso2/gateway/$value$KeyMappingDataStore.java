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
    String username;
    String password;
    String serviceContext;
    final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public $value$KeyMappingDataStore(BObjectType type) {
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

    public Object getMapping(Strand strand, Object key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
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
        switch (name) {
            case "$__init$":
            case "__init":
                return $__init$(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3],
                        (String) args[4], (Boolean) args[5]);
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
