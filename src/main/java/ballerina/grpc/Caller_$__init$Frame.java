package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of Caller_$__init$, saved when its strand yields and restored on resume (fields as grpc/$value$Caller.java
 * saves and restores them).
 */
public class Caller_$__init$Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue _2;
    public String _6;
    public MapValue _7;
    public String _11;
    public long _12;
    public String _14;
    public int state;
}
