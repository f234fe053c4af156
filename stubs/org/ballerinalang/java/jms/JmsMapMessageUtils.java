// Stands in for the jms module's natives' org.ballerinalang.java.jms.JmsMapMessageUtils (not served by any
// registry), on the JMS API.
package org.ballerinalang.java.jms;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;

import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.api.BArray;

public final class JmsMapMessageUtils {

    private JmsMapMessageUtils() {
    }

    /** The bytes stored under the name. */
    public static BArray getBytes(Message message, String name) throws JMSException {
        return new ArrayValueImpl(((MapMessage) message).getBytes(name));
    }

    /** The names of the map message's entries as a string array. */
    public static BArray getJmsMapNames(MapMessage message) throws JMSException {
        return JmsMessageUtils.names(message.getMapNames());
    }
}
