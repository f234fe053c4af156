package ballerina.grpc;

/**
 * Locals of StreamingClient_complete, saved when its strand yields and restored on resume (fields as grpc/$value$StreamingClient.java
 * saves and restores them).
 */
public class StreamingClient_completeFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public int state;
}
