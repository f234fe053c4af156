package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of Client_blockingExecute, saved when its strand yields and restored on resume (fields as grpc/$value$Client.java
 * saves and restores them).
 */
public class Client_blockingExecuteFrame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public Object _6;
    public Object _7;
    public MapValue _9;
    public String _11;
    public String _12;
    public HandleValue _13;
    public boolean _16;
    public MapValue _22;
    /**
     * Starts at 0, the Java default for an int field.
     */
    public int state;
}
