/*
 * Wraps a JMS consumer handle and also serves as a listener. Session.createConsumer builds it and
 * sets the handle through __init, and the runtime drives the listener through call. Attaching
 * registers the service as the consumer's message listener through the native, starting does
 * nothing, and both immediate stop and close close the consumer.
 */
package ballerina.java_jms;

import ballerina.java_jms.src.java$$$jms.message_consumer;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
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

    /**
     * Set by __init and used by __attach and close; get does not expose it.
     */
    HandleValue jmsConsumer;
    public final BLock $lockjmsConsumer = new BLock();

    public $value$MessageConsumer(BObjectType type) {
        super(type);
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

    /**
     * No cancellation check here; close performs it.
     */
    public Object __immediateStop(Strand strand) {
        return close(strand);
    }

    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return message_consumer.closeJmsConsumer(strand, jmsConsumer, true);
    }

    /**
     * __init is not reachable by name. __attach receives [service, set, name, set].
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__start":
                return __start(strand);
            case "__immediateStop":
                return __immediateStop(strand);
            case "close":
                return close(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * No field can be read by name, not even jmsConsumer.
     */
    @Override
    public Object get(String fieldName) {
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
