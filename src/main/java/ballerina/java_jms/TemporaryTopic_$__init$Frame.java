package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of TemporaryTopic_$__init$, saved when its strand yields and restored on resume (fields as java_jms/$value$TemporaryTopic.java
 * saves and restores them).
 */
public class TemporaryTopic_$__init$Frame {
    public Object _1;
    public HandleValue _2;
    public boolean _syn0;
    /**
     * Point the method resumes from, saved with the locals above.
     */
    public int state;
}
