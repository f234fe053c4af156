package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of Topic_getJmsDestination, saved when its strand yields and restored on resume (fields as java_jms/$value$Topic.java
 * saves and restores them).
 */
public class Topic_getJmsDestinationFrame {
    public HandleValue _1;
    public String _4;
    /**
     * A new frame starts at 0 here, the Java default for int.
     */
    public int state;
}
