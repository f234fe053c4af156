/*
 * Wraps a JMS connection handle for Ballerina code. $__init$ and __init merge the config record's
 * extra properties with the optional username and password, open the connection through the native
 * connection functions, store the handle in jmsConnection and then start it. createSession builds
 * a Session value that reads this handle back through get. start and stop pass the stored handle
 * to the natives. call, get and set give the runtime name-based access to these members, and each
 * method except call, get and set checks strand.cancel before it does any work.
 */
package ballerina.java_jms;

import java.util.Map;

import ballerina.java.ballerina_values_to_Java;
import ballerina.java_jms.src.java$$$jms.connection;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Object value of a JMS connection: the JMS connection handle. Its natives never yield, so these
 * methods keep no frames.
 */
public class $value$Connection extends AbstractObjectValue implements ObjectValue {

    /**
     * Stays null until __init has opened a connection; start, stop and Session.__init all read it.
     */
    HandleValue jmsConnection;
    public final BLock $lockjmsConnection = new BLock();

    public $value$Connection(BObjectType type) {
        super(type);
    }

    /**
     * configSet is ignored; __init always receives true for it.
     */
    public Object $__init$(Strand strand, MapValue config, boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return __init(strand, config, true);
    }

    /**
     * Opens the connection the config names (username and password join the JNDI properties) and starts it, so
     * consumers receive at once; an error opening or starting it is the result.
     */
    public Object __init(Strand strand, MapValue config, boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A fresh map<string> is built here, so the config record's own properties map is never
        // written to.
        MapValue<String, Object> properties = new MapValueImpl<>(new BMapType(BTypes.typeString));
        Object given = config.get("properties");
        // If properties is absent or not a map, nothing is copied; each key is turned into a
        // string with toString.
        if (given instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) given).entrySet()) {
                properties.put(entry.getKey().toString(), entry.getValue());
            }
        }
        // These keys are written after the copied properties, so they win on a clash: properties
        // {"username": "a"} with username "b" gives "b".
        for (String key : new String[]{"username", "password"}) {
            if (config.get(key) != null) {
                properties.put(key, config.get(key));
            }
        }
        Object result = connection.createJmsConnection(strand,
                ballerina_values_to_Java.fromString(strand, (String) config.get("initialContextFactory"), true), true,
                ballerina_values_to_Java.fromString(strand, (String) config.get("providerUrl"), true), true,
                ballerina_values_to_Java.fromString(strand, (String) config.get("connectionFactoryName"), true), true,
                properties, true);
        // On error, jmsConnection keeps its previous value and the connection is not started.
        if (result instanceof ErrorValue) {
            return result;
        }
        set("jmsConnection", result);
        // The value of __init is whatever the native start returns.
        return start(strand);
    }

    /** A new session on this connection, or the error creating it. */
    public Object createSession(Strand strand, MapValue sessionConfig, boolean sessionConfigSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The session is built with this module's Session type and is bound to this connection
        // through Session.__init.
        $value$Session session = new $value$Session((BObjectType) ___init.$type$Session);
        Object result = session.__init(strand, this, true, sessionConfig, true);
        // On error the partly built session is dropped and only the error is returned.
        return result instanceof ErrorValue ? result : session;
    }

    public Object start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return connection.startJmsConnection(strand, jmsConnection, true);
    }

    public Object stop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return connection.stopJmsConnection(strand, jmsConnection, true);
    }

    /**
     * Each Ballerina parameter arrives with its set flag after it. For example, createSession
     * receives [config, true]. Unknown names fall through to the exception.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$__init$":
                return $__init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "createSession":
                return createSession(strand, (MapValue) args[0], (Boolean) args[1]);
            case "start":
                return start(strand);
            case "stop":
                return stop(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * Only jmsConnection can be read by name; Session.__init depends on this.
     */
    @Override
    public Object get(String fieldName) {
        if ("jmsConnection".equals(fieldName)) {
            return jmsConnection;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * checkFieldUpdate runs before the cast, and a value that is not a HandleValue fails on the
     * cast.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("jmsConnection".equals(fieldName)) {
            jmsConnection = (HandleValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
