package ballerina.grpc;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of Headers_getAll, saved when its strand yields and restored on resume (fields as grpc/$value$Headers.java
 * saves and restores them).
 */
public class Headers_getAllFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public ArrayValue _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _5;
    public int state;
}
