package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of TemporaryTopic_delete, saved when its strand yields and restored on resume (fields as java_jms/$value$TemporaryTopic.java
 * saves and restores them).
 */
public class TemporaryTopic_deleteFrame {
    public Object _1;
    public Object _3;
    public HandleValue _4;
    public String _6;
    /**
     * Point the method resumes from, saved with the locals above.
     */
    public int state;
}
