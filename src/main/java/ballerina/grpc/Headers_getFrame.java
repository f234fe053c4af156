package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of Headers_get, saved when its strand yields and restored on resume (fields as grpc/$value$Headers.java
 * saves and restores them).
 */
public class Headers_getFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public HandleValue _6;
    public boolean _8;
    public HandleValue _11;
    public int state;
}
