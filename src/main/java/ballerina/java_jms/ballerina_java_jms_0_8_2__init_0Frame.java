package ballerina.java_jms;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Locals of ballerina_java_jms_0_8_2__init_0, saved when its strand yields and restored on resume (fields as java_jms/java$$$jms.java
 * saves and restores them).
 */
public class ballerina_java_jms_0_8_2__init_0Frame {
    public Object _0;
    public org.ballerinalang.jvm.values.ObjectValue _1;
    public String _4;
    public Object _5;
    public Object _7;
    public Object _8;
    public Object _11;
    public boolean _12;
    public Object _13;
    public boolean _16;
    public ErrorValue _18;
    /**
     * Has the same field types as the __init_1 frame, but it is a separate class, one per
     * function.
     */
    public int state;
}
