package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of ConnectionManager_getPoolConfiguration, saved when its strand yields and restored on resume (fields as grpc/$value$ConnectionManager.java
 * saves and restores them).
 */
public class ConnectionManager_getPoolConfigurationFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public MapValue _1;
    public String _4;
    public int state;
}
