package ballerina.grpc;

/**
 * Locals of StreamingClient_$__init$, saved when its strand yields and restored on resume (fields as grpc/$value$StreamingClient.java
 * saves and restores them).
 */
public class StreamingClient_$__init$Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public int state;
}
