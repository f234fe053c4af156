/*
 * Backs the http Listener object. $__init$ records the port and a configuration map, stamps a
 * fresh random instance id and hands the object to ExternListener.initEndpoint. Attach, detach,
 * start and the two stops are each forwarded to ExternListener with this object as the first
 * argument. The runtime reaches these methods through call, and the three fields by name through
 * get and set.
 */
package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.nativeimpl.ExternListener;

/**
 * The http Listener object: __init binds the port with its ListenerConfiguration, __attach registers a service
 * under its ServiceConfig base path, __start starts serving. Nothing here can yield, so no method keeps a frame.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {

    /**
     * Port as given to $__init$ or to set; no range check is made here.
     */
    long port;
    public final BLock $lockport = new BLock();
    Object config;
    public final BLock $lockconfig = new BLock();
    String instanceId;
    public final BLock $lockinstanceId = new BLock();

    public $value$Listener(BObjectType type) {
        super(type);
    }

    /** port, then the configuration (a default ListenerConfiguration when not given). */
    public Object $__init$(Strand strand, long port, MapValue config) {
        this.port = port;
        if (config == null) {
            // A missing configuration is built here, not by the caller: a fresh record whose $init
            // writes its defaults before it is stored in the field.
            config = new $value$ListenerConfiguration<>(___init.$type$ListenerConfiguration);
            $value$ListenerConfiguration.$init(strand, config);
        }
        this.config = config;
        // A new random UUID on every init, so two listeners, even on the same port, carry
        // different ids.
        this.instanceId = java.util.UUID.randomUUID().toString();
        return ExternListener.initEndpoint(this);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
            case "__init":
                // The configuration is used only when a fourth argument exists and is Boolean
                // TRUE. Arguments (9090L, x, cfg, true) pass cfg, while (9090L, x) or (9090L, x,
                // cfg, false) pass null, which makes $__init$ build the defaults.
                return $__init$(strand, (Long) args[0],
                        args.length > 3 && Boolean.TRUE.equals(args[3]) ? (MapValue) args[2] : null);
            case "__attach":
                // The third argument is forwarded only when more than two were given; otherwise
                // register receives null.
                return ExternListener.register(this, (ObjectValue) args[0], args.length > 2 ? args[2] : null);
            case "__detach":
                return ExternListener.detach(this, (ObjectValue) args[0]);
            case "__start":
                return ExternListener.start(this);
            case "__gracefulStop":
                return ExternListener.gracefulStop(this);
            case "__immediateStop":
                return ExternListener.immediateStop(this);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "port":
                return port;
            case "config":
                return config;
            case "instanceId":
                return instanceId;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "port":
                // The cast throws ClassCastException unless the value is a Long, so a boxed
                // Integer is rejected too.
                port = (Long) value;
                return;
            case "config":
                config = value;
                return;
            case "instanceId":
                instanceId = (String) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
