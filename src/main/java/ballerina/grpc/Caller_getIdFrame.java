package ballerina.grpc;

/**
 * Locals of Caller_getId, saved when its strand yields and restored on resume (fields as grpc/$value$Caller.java
 * saves and restores them).
 */
public class Caller_getIdFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public long _1;
    public String _4;
    public int state;
}
