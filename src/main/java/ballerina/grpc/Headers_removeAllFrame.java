package ballerina.grpc;

/**
 * Locals of Headers_removeAll, saved when its strand yields and restored on resume (fields as grpc/$value$Headers.java
 * saves and restores them).
 */
public class Headers_removeAllFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public int state;
}
