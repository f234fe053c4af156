package ballerina.java_jms;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of createConnection, saved when its strand yields and restored on resume (fields as java_jms/src/java$$$jms/connection.java
 * saves and restores them).
 */
public class createConnectionFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public Object _4;
    public Object _5;
    public Object _9;
    public boolean _10;
    /**
     * Starts at 0 in a new frame; the primitive locals start as false until a yield saves them.
     */
    public int state;
}
