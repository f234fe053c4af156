package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of clearBody, saved when its strand yields and restored on resume (fields as java_jms/src/java$$$jms/message.java
 * saves and restores them).
 */
public class clearBodyFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    /**
     * A newly built frame reads state 0 until a yield stores one.
     */
    public int state;
}
