package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of Caller_sendError, saved when its strand yields and restored on resume (fields as grpc/$value$Caller.java
 * saves and restores them).
 */
public class Caller_sendErrorFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public long _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public Object _6;
    public HandleValue _10;
    public int state;
}
