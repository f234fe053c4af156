package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of Headers_setEntry, saved when its strand yields and restored on resume (fields as grpc/$value$Headers.java
 * saves and restores them).
 */
public class Headers_setEntryFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public HandleValue _6;
    public HandleValue _8;
    public int state;
}
