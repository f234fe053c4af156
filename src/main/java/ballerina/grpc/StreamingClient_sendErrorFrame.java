package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of StreamingClient_sendError, saved when its strand yields and restored on resume (fields as grpc/$value$StreamingClient.java
 * saves and restores them).
 */
public class StreamingClient_sendErrorFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public long _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public HandleValue _7;
    public int state;
}
