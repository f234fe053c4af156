package ballerina.java_jms;

/**
 * Locals of Topic___init, saved when its strand yields and restored on resume (fields as java_jms/$value$Topic.java
 * saves and restores them).
 */
public class Topic___initFrame {
    public Object _1;
    public org.ballerinalang.jvm.values.HandleValue _2;
    public boolean _syn0;
    public String _5;
    /**
     * Starts at 0, Java's default for an int field, until a yield writes it.
     */
    public int state;
}
