package ballerina.java_jms;

import ballerina.java_jms.src.java$$$jms.message_consumer;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Object value of a JMS message consumer, also a listener: a service attached to it gets each message in its
 * onMessage resource. Its natives never yield, so these methods keep no frames.
 */
public class $value$MessageConsumer extends AbstractObjectValue implements ObjectValue {

    HandleValue jmsConsumer;
    public final BLock $lockjmsConsumer = new BLock();

    public $value$MessageConsumer(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand, HandleValue handle, boolean handleSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return __init(strand, handle, true);
    }

    public Object __init(Strand strand, HandleValue handle, boolean handleSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        set("jmsConsumer", handle);
        return null;
    }

    /** Makes the service the consumer's message listener. */
    public Object __attach(Strand strand, ObjectValue service, boolean serviceSet, Object name, boolean nameSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return message_consumer.setMessageListener(strand, jmsConsumer, true, service, true);
    }

    /** The connection is started when it opens, so messages already flow. */
    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public Object __gracefulStop(Strand strand) {
        return close(strand);
    }

    public Object __immediateStop(Strand strand) {
        return close(strand);
    }

    public Object __detach(Strand strand, ObjectValue service, boolean serviceSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /** The next message within timeout milliseconds (0 waits for good), nil when none came, or an error. */
    public Object receive(Strand strand, long timeout, boolean timeoutSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return getBallerinaMessage(strand, message_consumer.receiveJmsMessage(strand, jmsConsumer, true, timeout,
                true));
    }

    public Object receiveNoWait(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return getBallerinaMessage(strand, message_consumer.receiveNoWaitJmsMessage(strand, jmsConsumer, true));
    }

    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return message_consumer.closeJmsConsumer(strand, jmsConsumer, true);
    }

    public HandleValue getJmsConsumer(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return jmsConsumer;
    }

    /** A received message handle as the message object of its kind; errors and empty handles as they are. */
    private Object getBallerinaMessage(Strand strand, Object received) {
        if (!(received instanceof HandleValue)) {
            return received;
        }
        HandleValue handle = (HandleValue) received;
        if (handle.getValue() == null) {
            return null;
        }
        String type = message_consumer.isTextMessage(strand, handle, true) ? "TextMessage"
                : message_consumer.isMapMessage(strand, handle, true) ? "MapMessage"
                : message_consumer.isBytesMessage(strand, handle, true) ? "BytesMessage"
                : message_consumer.isStreamMessage(strand, handle, true) ? "StreamMessage" : "Message";
        return new ___init().createObjectValue(type, strand.scheduler, strand, null, new Object[]{handle, true});
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$__init$":
                return $__init$(strand, (HandleValue) args[0], (Boolean) args[1]);
            case "__init":
                return __init(strand, (HandleValue) args[0], (Boolean) args[1]);
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__start":
                return __start(strand);
            case "__gracefulStop":
                return __gracefulStop(strand);
            case "__immediateStop":
                return __immediateStop(strand);
            case "__detach":
                return __detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "receive":
                return receive(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "receiveNoWait":
                return receiveNoWait(strand);
            case "close":
                return close(strand);
            case "getJmsConsumer":
                return getJmsConsumer(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        if ("jmsConsumer".equals(fieldName)) {
            return jmsConsumer;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("jmsConsumer".equals(fieldName)) {
            jmsConsumer = (HandleValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
