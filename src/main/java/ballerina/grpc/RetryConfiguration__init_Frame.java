package ballerina.grpc;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of RetryConfiguration__init_, saved when its strand yields and restored on resume (fields as grpc/$value$RetryConfiguration.java
 * saves and restores them).
 */
public class RetryConfiguration__init_Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue $__self;
    public ArrayValue _2;
    public long _3;
    public Object _4;
    public String _5;
    public long _6;
    public String _8;
    /**
     * Starts at 0, the Java default for an int field.
     */
    public int state;
}
