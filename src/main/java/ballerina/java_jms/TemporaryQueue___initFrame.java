package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of TemporaryQueue___init, saved when its strand yields and restored on resume (fields as java_jms/$value$TemporaryQueue.java
 * saves and restores them).
 */
public class TemporaryQueue___initFrame {
    public Object _1;
    public HandleValue _2;
    public boolean _syn0;
    public Object _4;
    public String _7;
    /**
     * Point the method resumes from, saved and restored with the locals above.
     */
    public int state;
}
