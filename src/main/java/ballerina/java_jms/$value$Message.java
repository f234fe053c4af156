package ballerina.java_jms;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Object value of a JMS message holding the JMS message handle; the MapMessage value adds getString. Text, bytes and
 * stream messages are values of this class with their own types. Its natives never yield, so these methods keep no
 * frames.
 */
public class $value$Message extends AbstractObjectValue implements ObjectValue {

    /**
     * Set by __init; subclasses such as the MapMessage value read it directly.
     */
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

    /**
     * Wraps a string as a handle, the form the JMS natives take.
     */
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
        // Only $__init$ is dispatched here; subclasses check their own names first and defer to
        // this.
        if ("$__init$".equals(funcName)) {
            return __init(strand, (HandleValue) args[0], (Boolean) args[1]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        // No field is readable by name, not even jmsMessage.
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if ("jmsMessage".equals(fieldName)) {
            // Null is accepted; a value that is not a handle fails the cast.
            jmsMessage = (HandleValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
