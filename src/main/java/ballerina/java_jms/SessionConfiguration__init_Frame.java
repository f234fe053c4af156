package ballerina.java_jms;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of SessionConfiguration__init_, saved when its strand yields and restored on resume (fields as java_jms/$value$SessionConfiguration.java
 * saves and restores them).
 */
public class SessionConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public String _2;
    public String _4;
    /**
     * Point the method resumes from, saved and restored with the locals above.
     */
    public int state;
}
