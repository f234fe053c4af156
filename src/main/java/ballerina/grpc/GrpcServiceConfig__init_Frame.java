package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of GrpcServiceConfig__init_, saved when its strand yields and restored on resume (fields as grpc/$value$GrpcServiceConfig.java
 * saves and restores them).
 */
public class GrpcServiceConfig__init_Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue $__self;
    public String _2;
    public String _4;
    public boolean _5;
    public String _7;
    public boolean _8;
    public String _10;
    /**
     * Starts at 0, the Java default for an int field.
     */
    public int state;
}
