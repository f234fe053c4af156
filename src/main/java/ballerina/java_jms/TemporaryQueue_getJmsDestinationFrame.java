package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of TemporaryQueue_getJmsDestination, saved when its strand yields and restored on resume (fields as java_jms/$value$TemporaryQueue.java
 * saves and restores them).
 */
public class TemporaryQueue_getJmsDestinationFrame {
    public HandleValue _1;
    public String _4;
    /**
     * Point the method resumes from, saved with the locals above.
     */
    public int state;
}
