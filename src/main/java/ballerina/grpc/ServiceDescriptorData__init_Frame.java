package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of ServiceDescriptorData__init_, saved when its strand yields and restored on resume (fields as grpc/$value$ServiceDescriptorData.java
 * saves and restores them).
 */
public class ServiceDescriptorData__init_Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue $__self;
    public java.lang.String _2;
    public java.lang.String _4;
    public MapValue _5;
    public java.lang.String _9;
    public int state;
}
