package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of Client_$__init$, saved when its strand yields and restored on resume (fields as grpc/$value$Client.java
 * saves and restores them).
 */
public class Client_$__init$Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public MapValue _6;
    public String _10;
    public int state;
}
