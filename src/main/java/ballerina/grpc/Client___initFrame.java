package ballerina.grpc;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of Client___init, saved when its strand yields and restored on resume (fields as grpc/$value$Client.java
 * saves and restores them).
 */
public class Client___initFrame {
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
    public Object _7;
    public Object _10;
    public boolean _11;
    public MapValue _12;
    public boolean _15;
    public MapValue _17;
    public String _23;
    public String _26;
    public Object _27;
    public String _30;
    public String _32;
    public HandleValue _33;
    public MapValue _34;
    public String _36;
    public Object _38;
    public boolean _39;
    public ErrorValue _41;
    /**
     * Starts at 0, the Java default for an int field.
     */
    public int state;
}
