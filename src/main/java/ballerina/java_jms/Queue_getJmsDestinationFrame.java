package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of Queue_getJmsDestination, saved when its strand yields and restored on resume (fields as java_jms/$value$Queue.java
 * saves and restores them).
 */
public class Queue_getJmsDestinationFrame {
    public HandleValue _1;
    public String _4;
    /**
     * Point the method resumes from, saved with the locals above.
     */
    public int state;
}
