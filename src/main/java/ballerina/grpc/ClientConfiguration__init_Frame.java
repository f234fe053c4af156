package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of ClientConfiguration__init_, saved when its strand yields and restored on resume (fields as grpc/$value$ClientConfiguration.java
 * saves and restores them).
 */
public class ClientConfiguration__init_Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue $__self;
    public long _2;
    public String _4;
    public Object _5;
    public Object _6;
    public String _8;
    public Object _9;
    public Object _10;
    public String _12;
    public Object _13;
    public Object _14;
    public String _15;
    public String _17;
    public Object _18;
    public Object _19;
    public String _21;
    /**
     * Starts at 0, the Java default for an int field.
     */
    public int state;
}
