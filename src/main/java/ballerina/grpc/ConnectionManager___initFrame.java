package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of ConnectionManager___init, saved when its strand yields and restored on resume (fields as grpc/$value$ConnectionManager.java
 * saves and restores them).
 */
public class ConnectionManager___initFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue _3;
    public String _5;
    public Object _6;
    public int state;
}
