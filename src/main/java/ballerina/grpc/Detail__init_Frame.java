package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of Detail__init_, saved when its strand yields and restored on resume (fields as grpc/$value$Detail.java
 * saves and restores them).
 */
public class Detail__init_Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
