package ballerina.grpc;

/**
 * Locals of Caller_isCancelled, saved when its strand yields and restored on resume (fields as grpc/$value$Caller.java
 * saves and restores them).
 */
public class Caller_isCancelledFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public boolean _1;
    public int state;
}
