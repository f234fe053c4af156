/*
 * Holds a gRPC listener's port and configuration and routes each lifecycle call to a
 * service_endpoint extern, passing itself as the endpoint. The runtime reaches its methods and
 * fields by name through call, get and set. __init writes its fields through set, so those writes
 * pass checkFieldUpdate, and stores them before externInitEndpoint is called. Each method first
 * panics on a cancelled strand.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Object value of the gRPC server listener: port and config fields; each lifecycle method hands on to the
 * service_endpoint externs. Its natives never yield, so these methods keep no frames.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {

    /**
     * Kept as a Java long; set converts any incoming value with TypeChecker.anyToInt.
     */
    long port;
    public final BLock $lockport = new BLock();
    /**
     * Null until __init or set assigns a map.
     */
    MapValue config;
    public final BLock $lockconfig = new BLock();

    public $value$Listener(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, long port, boolean portSet, Object config, boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Runtime entry for construction; the work is done in __init.
        return __init(strand, port, true, config, configSet);
    }

    /**
     * Stores the port and the config (a default ListenerConfiguration when none is given) and sets up the
     * endpoint; its error, if any, is the result.
     */
    public Object __init(Strand strand, long port, boolean portSet, Object config, boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!configSet || config == null) {
            $value$ListenerConfiguration defaults = new $value$ListenerConfiguration<>(___init.$type$ListenerConfiguration);
            $value$ListenerConfiguration.$init(strand, defaults);
            config = defaults;
        }
        set("port", port);
        set("config", config);
        // Whatever the extern returns, an error or nil, is returned as __init's result.
        return service_endpoint.externInitEndpoint(strand, this, true);
    }

    public Object __attach(Strand strand, ObjectValue service, boolean serviceSet, Object name, boolean nameSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The service and optional name are handed to the extern together with this listener.
        return service_endpoint.externRegister(strand, this, true, service, true, name, true);
    }

    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return service_endpoint.externStart(strand, this, true);
    }

    public Object __gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return service_endpoint.externStop(strand, this, true);
    }

    public Object __immediateStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Calls the same extern, externStop, that __gracefulStop uses.
        return service_endpoint.externStop(strand, this, true);
    }

    /** Services stay registered until the listener stops. */
    public Object __detach(Strand strand, ObjectValue service, boolean serviceSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch by name; args holds each parameter followed by its was-given flag, e.g.
        // __attach receives (service, true, name, true), and the port comes as any and is
        // converted with TypeChecker.anyToInt.
        switch (funcName) {
            case "$__init$":
                return $__init$(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__init":
                return __init(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__detach":
                return __detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "__start":
                return __start(strand);
            case "__gracefulStop":
                return __gracefulStop(strand);
            case "__immediateStop":
                return __immediateStop(strand);
            default:
                break;
        }
        // Any name not matched above throws BLangRuntimeException.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "port":
                // The long is boxed to a Long on return.
                return port;
            case "config":
                return config;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // The check runs before the switch, so it applies even to an unknown name, which then
        // throws below.
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "port":
                port = TypeChecker.anyToInt(value);
                return;
            case "config":
                // The cast fails for any value that is not a MapValue, after checkFieldUpdate has
                // already passed it.
                config = (MapValue) value;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
