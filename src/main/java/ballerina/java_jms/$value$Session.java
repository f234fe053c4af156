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
 * Object value of a JMS session: its config and the JMS session handle; it makes destinations, consumers and
 * messages. Its natives never yield, so these methods keep no frames.
 */
public class $value$Session extends AbstractObjectValue implements ObjectValue {

    MapValue config;
    public final BLock $lockconfig = new BLock();
    HandleValue jmsSession;
    public final BLock $lockjmsSession = new BLock();

    public $value$Session(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, ObjectValue connection, boolean connectionSet, MapValue config,
                           boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return __init(strand, connection, true, config, true);
    }

    /** Opens a session on the connection in the config's acknowledgement mode; an error doing so is the result. */
    public Object __init(Strand strand, ObjectValue connection, boolean connectionSet, MapValue config,
                         boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        set("config", config);
        Object result = session.createJmsSession(strand, (HandleValue) connection.get("jmsConnection"), true,
                ballerina_values_to_Java.fromString(strand, (String) config.get("acknowledgementMode"), true), true);
        if (result instanceof ErrorValue) {
            return result;
        }
        set("jmsSession", result);
        return null;
    }

    public Object createMessage(Strand strand) {
        return message(strand, "Message", session.createJmsMessage(strand, jmsSession, true));
    }

    /** A text message, with the text when one is given. */
    public Object createTextMessage(Strand strand, Object text, boolean textSet) {
        return message(strand, "TextMessage", text == null ? session.createJmsTextMessage(strand, jmsSession, true)
                : session.createJmsTextMessageWithText(strand, jmsSession, true,
                ballerina_values_to_Java.fromString(strand, (String) text, true), true));
    }

    public Object createMapMessage(Strand strand) {
        return message(strand, "MapMessage", session.createJmsMapMessage(strand, jmsSession, true));
    }

    public Object createQueue(Strand strand, String queueName, boolean queueNameSet) {
        return destination(strand, new $value$Queue((BObjectType) ___init.$type$Queue), session.createJmsQueue(
                strand, jmsSession, true, ballerina_values_to_Java.fromString(strand, queueName, true), true));
    }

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
        Object result = session.createJmsConsumer(strand, jmsSession, true,
                (HandleValue) destination.get("jmsDestination"), true,
                selector == null ? new HandleValue(null) : ballerina_values_to_Java.fromString(strand, (String) selector,
                        true), true, noLocalSet && noLocal, true);
        if (result instanceof ErrorValue) {
            return result;
        }
        $value$MessageConsumer consumer = new $value$MessageConsumer((BObjectType) ___init.$type$MessageConsumer);
        consumer.__init(strand, (HandleValue) result, true);
        return consumer;
    }

    public HandleValue getJmsSession(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return jmsSession;
    }

    private static Object message(Strand strand, String type, Object handle) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (handle instanceof ErrorValue) {
            return handle;
        }
        return new ___init().createObjectValue(type, strand.scheduler, strand, null, new Object[]{handle, true});
    }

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
            case "$__init$":
                return $__init$(strand, (ObjectValue) args[0], (Boolean) args[1], (MapValue) args[2],
                        (Boolean) args[3]);
            case "__init":
                return __init(strand, (ObjectValue) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
            case "createMessage":
                return createMessage(strand);
            case "createTextMessage":
                return createTextMessage(strand, args[0], (Boolean) args[1]);
            case "createMapMessage":
                return createMapMessage(strand);
            case "createQueue":
                return createQueue(strand, (String) args[0], (Boolean) args[1]);
            case "createTopic":
                return createTopic(strand, (String) args[0], (Boolean) args[1]);
            case "createConsumer":
                return createConsumer(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3],
                        Boolean.TRUE.equals(args[4]), (Boolean) args[5]);
            case "getJmsSession":
                return getJmsSession(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "config":
                return config;
            case "jmsSession":
                return jmsSession;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "config":
                config = (MapValue) value;
                return;
            case "jmsSession":
                jmsSession = (HandleValue) value;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
