package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of ConnectionManager_$__init$, saved when its strand yields and restored on resume (fields as grpc/$value$ConnectionManager.java
 * saves and restores them).
 */
public class ConnectionManager_$__init$Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue _2;
    public String _6;
    public int state;
}
