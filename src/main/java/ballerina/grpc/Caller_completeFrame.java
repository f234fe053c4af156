package ballerina.grpc;

/**
 * Locals of Caller_complete, saved when its strand yields and restored on resume (fields as grpc/$value$Caller.java
 * saves and restores them).
 */
public class Caller_completeFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public int state;
}
