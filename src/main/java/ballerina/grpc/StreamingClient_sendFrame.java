package ballerina.grpc;

/**
 * Locals of StreamingClient_send, saved when its strand yields and restored on resume (fields as grpc/$value$StreamingClient.java
 * saves and restores them).
 */
public class StreamingClient_sendFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public int state;
}
