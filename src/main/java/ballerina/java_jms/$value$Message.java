package ballerina.java_jms;

import ballerina.java.ballerina_values_to_Java;
import ballerina.java_jms.src.java$$$jms.message;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Object value of a JMS message holding the JMS message handle, with the methods every message kind has; the
 * TextMessage and MapMessage values add their own. Bytes and stream messages are values of this class with their
 * own types. Its natives never yield, so these methods keep no frames.
 */
public class $value$Message extends AbstractObjectValue implements ObjectValue {

    HandleValue jmsMessage;
    public final BLock $lockjmsMessage = new BLock();

    public $value$Message(BObjectType type) {
        super(type);
    }

    public Object __init(Strand strand, HandleValue handle, boolean handleSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        set("jmsMessage", handle);
        return null;
    }

    public Object acknowledge(Strand strand) {
        return message.acknowledge(strand, jmsMessage, true);
    }

    public HandleValue getJmsMessage(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return jmsMessage;
    }

    public Object getJMSMessageID(Strand strand) {
        return text(strand, message.getJMSMessageID(strand, jmsMessage, true));
    }

    public Object getJMSCorrelationID(Strand strand) {
        return text(strand, message.getJMSCorrelationID(strand, jmsMessage, true));
    }

    public Object getStringProperty(Strand strand, String name, boolean nameSet) {
        return text(strand, message.getStringProperty(strand, jmsMessage, true, handle(strand, name), true));
    }

    public Object setStringProperty(Strand strand, String name, boolean nameSet, String value, boolean valueSet) {
        return message.setStringProperty(strand, jmsMessage, true, handle(strand, name), true, handle(strand, value),
                true);
    }

    public Object propertyExists(Strand strand, String name, boolean nameSet) {
        return message.propertyExists(strand, jmsMessage, true, handle(strand, name), true);
    }

    static HandleValue handle(Strand strand, String value) {
        return ballerina_values_to_Java.fromString(strand, value, true);
    }

    /** A string result handle as a string (nil when it holds null); an error as it is. */
    static Object text(Strand strand, Object result) {
        return result instanceof HandleValue ? ballerina_values_to_Java.toString(strand, (HandleValue) result, true)
                : result;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$__init$":
            case "__init":
                return __init(strand, (HandleValue) args[0], (Boolean) args[1]);
            case "acknowledge":
                return acknowledge(strand);
            case "getJmsMessage":
                return getJmsMessage(strand);
            case "getJMSMessageID":
                return getJMSMessageID(strand);
            case "getJMSCorrelationID":
                return getJMSCorrelationID(strand);
            case "getStringProperty":
                return getStringProperty(strand, (String) args[0], (Boolean) args[1]);
            case "setStringProperty":
                return setStringProperty(strand, (String) args[0], (Boolean) args[1], (String) args[2],
                        (Boolean) args[3]);
            case "propertyExists":
                return propertyExists(strand, (String) args[0], (Boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        if ("jmsMessage".equals(fieldName)) {
            return jmsMessage;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("jmsMessage".equals(fieldName)) {
            jmsMessage = (HandleValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
