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
    String username;
    String password;
    String serviceContext;
    final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public $value$ApiDataStore(BObjectType type) {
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

    public Object getApi(Strand strand, Object key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return entries.get(String.valueOf(key));
    }

    public Object addApi(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        entries.put(value.get("name") + ":" + value.get("version"), value);
        return null;
    }

    public Object removeApi(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        entries.remove(value.get("name") + ":" + value.get("version"));
        return null;
    }

    public Object loadApiFromService(Strand strand, Object[] keys) {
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
