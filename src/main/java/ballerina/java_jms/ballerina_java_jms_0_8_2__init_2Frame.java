package ballerina.java_jms;

/**
 * Locals of ballerina_java_jms_0_8_2__init_2, saved when its strand yields and restored on resume (fields as java_jms/java$$$jms.java
 * saves and restores them).
 */
public class ballerina_java_jms_0_8_2__init_2Frame {
    public Object _0;
    public org.ballerinalang.jvm.values.ObjectValue _1;
    public String _4;
    public Object _5;
    /**
     * Starts at 0 in a new frame; this frame keeps fewer locals than __init_0 and __init_1.
     */
    public int state;
}
