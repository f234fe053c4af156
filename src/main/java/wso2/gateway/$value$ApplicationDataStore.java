/*
 * addApplication and removeApplication key a record by String.valueOf of its "id" field, and
 * getApplication applies String.valueOf to its key. An id and its text form therefore meet on one
 * entry, so 42 and "42" both find it. The concurrent map lets strands add, remove and read without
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
 * In-memory store of applications by id, filled through addApplication by the pilot data provider. loadAppplicationFromService
 * returns nil: there is no API manager internal data service to load from.
 */
public class $value$ApplicationDataStore extends AbstractObjectValue implements ObjectValue {
    /**
     * Maps an application's id, as a string, to the whole record passed to addApplication.
     */
    final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public $value$ApplicationDataStore(BObjectType type) {
        super(type);
    }

    public Object getApplication(Strand strand, Object key, boolean keyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // An unknown id gives null, which the runtime sees as nil.
        return entries.get(String.valueOf(key));
    }

    public Object addApplication(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A record with no id is stored under "null", and adding the same id again replaces the
        // earlier record.
        entries.put(String.valueOf(value.get("id")), value);
        return null;
    }

    public Object removeApplication(Strand strand, MapValue value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Removal looks only at the id; an id that is not stored changes nothing.
        entries.remove(String.valueOf(value.get("id")));
        return null;
    }

    public Object loadAppplicationFromService(Strand strand, Object[] keys) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * addApplication and removeApplication pass args[1] as a Boolean flag, and
     * loadAppplicationFromService gets the whole argument array.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return null;
            case "getApplication":
                return getApplication(strand, args[0], true);
            case "addApplication":
                return addApplication(strand, (MapValue) args[0], (Boolean) args[1]);
            case "removeApplication":
                return removeApplication(strand, (MapValue) args[0], (Boolean) args[1]);
            case "loadAppplicationFromService":
                return loadAppplicationFromService(strand, args);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
