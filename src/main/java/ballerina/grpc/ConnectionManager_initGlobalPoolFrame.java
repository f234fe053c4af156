package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of ConnectionManager_initGlobalPool, saved when its strand yields and restored on resume (fields as grpc/$value$ConnectionManager.java
 * saves and restores them).
 */
public class ConnectionManager_initGlobalPoolFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public int state;
}
