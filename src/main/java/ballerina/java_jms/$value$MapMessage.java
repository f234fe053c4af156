/*
 * Adds getString to the message value: it reads a named entry of the wrapped JMS map message
 * through the native, using the parent's handle and text helpers for conversion.
 */
package ballerina.java_jms;

import ballerina.java_jms.src.java$$$jms.map_message;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * Object value of a JMS map message: a message whose body maps names to values.
 */
public class $value$MapMessage extends $value$Message {

    public $value$MapMessage(BObjectType type) {
        super(type);
    }

    public Object getString(Strand strand, String name, boolean nameSet) {
        return text(strand, map_message.getString(strand, jmsMessage, true, handle(strand, name), true));
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Only getString is handled here. "$__init$" and unknown names go to the parent, which
        // throws for unknown names.
        if ("getString".equals(funcName)) {
            return getString(strand, (String) args[0], (Boolean) args[1]);
        }
        return super.call(strand, funcName, args);
    }
}
