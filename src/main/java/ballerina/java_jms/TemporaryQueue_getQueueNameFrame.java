package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of TemporaryQueue_getQueueName, saved when its strand yields and restored on resume (fields as java_jms/$value$TemporaryQueue.java
 * saves and restores them).
 */
public class TemporaryQueue_getQueueNameFrame {
    public Object _1;
    public Object _2;
    public HandleValue _3;
    public String _5;
    public boolean _7;
    public HandleValue _9;
    /**
     * Point the method resumes from, saved and restored along with the locals above.
     */
    public int state;
}
