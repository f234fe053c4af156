// Stands in for the jms module's natives' org.ballerinalang.java.jms.JmsMessageListenerUtils (not served by any
// registry): messages reaching the consumer are handed, as java.jms message objects, to the service's onMessage.
package org.ballerinalang.java.jms;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

public final class JmsMessageListenerUtils {

    private JmsMessageListenerUtils() {
    }

    /**
     * Each message becomes a TextMessage, MapMessage, BytesMessage, StreamMessage or Message object of
     * ballerina/java.jms and goes to the service's onMessage resource on a new strand (the current one while it runs).
     */
    public static void setMessageListener(MessageConsumer consumer, ObjectValue serviceObject) {
        Strand current = Scheduler.getStrand();
        Scheduler scheduler = current != null ? current.scheduler : null;
        try {
            consumer.setMessageListener(message -> {
                Strand strand = new Strand(scheduler);
                Strand previous = Scheduler.setStrand(strand);
                try {
                    serviceObject.call(strand, "onMessage", messageObject(message), true);
                } finally {
                    Scheduler.setStrand(previous);
                }
            });
        } catch (JMSException e) {
            throw new BallerinaJmsException("Error while setting the message listener: " + e.getMessage(), e);
        }
    }

    private static ObjectValue messageObject(Message message) {
        String type = message instanceof TextMessage ? "TextMessage" : message instanceof MapMessage ? "MapMessage"
                : message instanceof BytesMessage ? "BytesMessage" : message instanceof StreamMessage
                ? "StreamMessage" : "Message";
        return ValueCreator.getValueCreator("ballerina", "java.jms", "0.8.2")
                .createObjectValue(type, null, null, null, new Object[]{new HandleValue(message), true});
    }
}
