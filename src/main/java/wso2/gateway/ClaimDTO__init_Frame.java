package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ClaimDTO__init_Frame {
    /**
     * $__self and _1 are both null in a freshly built frame.
     */
    public MapValue $__self;
    public Object _1;
    /**
     * Reads 0 in a new frame, because this class never writes it.
     */
    public int state;
}
