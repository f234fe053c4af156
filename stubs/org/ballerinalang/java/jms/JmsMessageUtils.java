// Stands in for the jms module's natives' org.ballerinalang.java.jms.JmsMessageUtils (not served by any registry),
// on the JMS API.
package org.ballerinalang.java.jms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.api.BArray;

public final class JmsMessageUtils {

    private JmsMessageUtils() {
    }

    public static boolean isTextMessage(Message message) {
        return message instanceof TextMessage;
    }

    public static boolean isMapMessage(Message message) {
        return message instanceof MapMessage;
    }

    public static boolean isBytesMessage(Message message) {
        return message instanceof BytesMessage;
    }

    public static boolean isStreamMessage(Message message) {
        return message instanceof StreamMessage;
    }

    public static BArray getJMSCorrelationIDAsBytes(Message message) throws JMSException {
        return new ArrayValueImpl(message.getJMSCorrelationIDAsBytes());
    }

    public static void setJMSCorrelationIDAsBytes(Message message, BArray value) throws JMSException {
        message.setJMSCorrelationIDAsBytes(((ArrayValue) value).getBytes());
    }

    /** The message's property names as a string array. */
    public static BArray getJmsPropertyNames(Message message) throws JMSException {
        return names(message.getPropertyNames());
    }

    /** The enumerated names as a string array. */
    static BArray names(Enumeration<?> enumeration) {
        List<String> names = new ArrayList<>();
        for (Object name : Collections.list(enumeration)) {
            names.add(name.toString());
        }
        return new ArrayValueImpl(names.toArray(new String[0]));
    }
}
