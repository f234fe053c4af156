package ballerina.java_jms;

/**
 * Locals of Topic_getTopicName, saved when its strand yields and restored on resume (fields as java_jms/$value$Topic.java
 * saves and restores them).
 */
public class Topic_getTopicNameFrame {
    public Object _1;
    public Object _2;
    public org.ballerinalang.jvm.values.HandleValue _3;
    public String _5;
    public boolean _7;
    public org.ballerinalang.jvm.values.HandleValue _9;
    /**
     * Zero in a new frame; the boolean fields likewise start false until a yield saves them.
     */
    public int state;
}
