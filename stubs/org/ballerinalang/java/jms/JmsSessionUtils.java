// Stands in for the jms module's natives' org.ballerinalang.java.jms.JmsSessionUtils (not served by any registry),
// on the JMS API.
package org.ballerinalang.java.jms;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

public final class JmsSessionUtils {

    private JmsSessionUtils() {
    }

    /**
     * A session in the acknowledgement mode named AUTO_ACKNOWLEDGE, CLIENT_ACKNOWLEDGE, DUPS_OK_ACKNOWLEDGE or
     * SESSION_TRANSACTED (a transacted session).
     */
    public static Session createJmsSession(Connection connection, String acknowledgementMode) {
        try {
            switch (acknowledgementMode) {
                case "AUTO_ACKNOWLEDGE":
                    return connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                case "CLIENT_ACKNOWLEDGE":
                    return connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
                case "DUPS_OK_ACKNOWLEDGE":
                    return connection.createSession(false, Session.DUPS_OK_ACKNOWLEDGE);
                case "SESSION_TRANSACTED":
                    return connection.createSession(true, Session.SESSION_TRANSACTED);
                default:
                    throw new BallerinaJmsException("Unknown acknowledgment mode: " + acknowledgementMode, null);
            }
        } catch (JMSException e) {
            throw new BallerinaJmsException("Error while creating the session: " + e.getMessage(), e);
        }
    }

    /** The name of a new temporary queue. */
    public static String createTemporaryJmsQueue(Session session) {
        try {
            return session.createTemporaryQueue().getQueueName();
        } catch (JMSException e) {
            throw new BallerinaJmsException("Error while creating the temporary queue: " + e.getMessage(), e);
        }
    }

    /** The name of a new temporary topic. */
    public static String createTemporaryJmsTopic(Session session) {
        try {
            return session.createTemporaryTopic().getTopicName();
        } catch (JMSException e) {
            throw new BallerinaJmsException("Error while creating the temporary topic: " + e.getMessage(), e);
        }
    }
}
