package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of Client_initStub, saved when its strand yields and restored on resume (fields as grpc/$value$Client.java
 * saves and restores them).
 */
public class Client_initStubFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public MapValue _5;
    public boolean _syn3;
    public HandleValue _9;
    public HandleValue _11;
    /**
     * Starts at 0, the Java default for an int field.
     */
    public int state;
}
