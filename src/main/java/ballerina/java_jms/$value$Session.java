/*
 * Wraps a JMS session handle. __init reads the connection's handle through get("jmsConnection")
 * and opens the session in the configured acknowledgement mode. createTopic and createConsumer
 * pass jmsSession to the natives and wrap the returned handles in new Topic or MessageConsumer
 * values. When a native returns an error, that error is returned as it is and no wrapper is
 * returned.
 */
package ballerina.java_jms;

import ballerina.java.ballerina_values_to_Java;
import ballerina.java_jms.src.java$$$jms.session;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Object value of a JMS session: the JMS session handle; it makes topics and their consumers. Its natives never
 * yield, so these methods keep no frames.
 */
public class $value$Session extends AbstractObjectValue implements ObjectValue {

    /**
     * Stays null until __init succeeds; createTopic and createConsumer pass it to the natives.
     */
    HandleValue jmsSession;
    public final BLock $lockjmsSession = new BLock();

    public $value$Session(BObjectType type) {
        super(type);
    }

    /** Opens a session on the connection in the config's acknowledgement mode; an error doing so is the result. */
    public Object __init(Strand strand, ObjectValue connection, boolean connectionSet, MapValue config,
                         boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // acknowledgementMode is cast to String before conversion, so it must hold a string.
        Object result = session.createJmsSession(strand, (HandleValue) connection.get("jmsConnection"), true,
                ballerina_values_to_Java.fromString(strand, (String) config.get("acknowledgementMode"), true), true);
        if (result instanceof ErrorValue) {
            return result;
        }
        set("jmsSession", result);
        return null;
    }

    /**
     * No cancellation check of its own. The helper checks it, but only after createJmsTopic has
     * run, because Java evaluates the arguments first.
     */
    public Object createTopic(Strand strand, String topicName, boolean topicNameSet) {
        return destination(strand, new $value$Topic((BObjectType) ___init.$type$Topic), session.createJmsTopic(
                strand, jmsSession, true, ballerina_values_to_Java.fromString(strand, topicName, true), true));
    }

    /** A consumer of the destination (a Queue, Topic or temporary one), with the message selector when given. */
    public Object createConsumer(Strand strand, ObjectValue destination, boolean destinationSet, Object selector,
                                 boolean selectorSet, boolean noLocal, boolean noLocalSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A nil selector becomes a handle of null. noLocal counts only when its set flag is also
        // true: noLocal true with noLocalSet false passes false. The destination must expose
        // jmsDestination through get.
        Object result = session.createJmsConsumer(strand, jmsSession, true,
                (HandleValue) destination.get("jmsDestination"), true,
                selector == null ? new HandleValue(null) : ballerina_values_to_Java.fromString(strand, (String) selector,
                        true), true, noLocalSet && noLocal, true);
        if (result instanceof ErrorValue) {
            return result;
        }
        // The consumer is built only after the native succeeds and receives the returned handle.
        $value$MessageConsumer consumer = new $value$MessageConsumer((BObjectType) ___init.$type$MessageConsumer);
        consumer.__init(strand, (HandleValue) result, true);
        return consumer;
    }

    /**
     * Passes an error through as it is. Otherwise it runs the new destination's "__init" with the
     * handle and a true flag, ignores that call's result, and returns the destination.
     */
    private static Object destination(Strand strand, ObjectValue destination, Object handle) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (handle instanceof ErrorValue) {
            return handle;
        }
        destination.call(strand, "__init", handle, true);
        return destination;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "createTopic":
                return createTopic(strand, (String) args[0], (Boolean) args[1]);
            case "createConsumer":
                // args[4] is read with Boolean.TRUE.equals, so a null there counts as false, while
                // the set flags are cast directly.
                return createConsumer(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3],
                        Boolean.TRUE.equals(args[4]), (Boolean) args[5]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * jmsSession is not readable by name.
     */
    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("jmsSession".equals(fieldName)) {
            jmsSession = (HandleValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
