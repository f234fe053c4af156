package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of ValidateCert__init_, saved when its strand yields and restored on resume (fields as grpc/$value$ValidateCert.java
 * saves and restores them).
 */
public class ValidateCert__init_Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public String _4;
    public long _5;
    public String _7;
    public long _8;
    public String _10;
    public int state;
}
