// Stands in for the jms module's natives' org.ballerinalang.java.jms.BallerinaJmsException (not served by any
// registry): a JMS or lookup failure that the compiled code turns into an error value.
package org.ballerinalang.java.jms;

public class BallerinaJmsException extends RuntimeException {

    public BallerinaJmsException(String message, Throwable cause) {
        super(message, cause);
    }
}
