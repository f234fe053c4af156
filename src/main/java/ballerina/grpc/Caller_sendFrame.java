package ballerina.grpc;

/**
 * Locals of Caller_send, saved when its strand yields and restored on resume (fields as grpc/$value$Caller.java
 * saves and restores them).
 */
public class Caller_sendFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public int state;
}
