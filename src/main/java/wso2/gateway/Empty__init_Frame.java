package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class Empty__init_Frame {
    /**
     * $__self and _1 both start null in a new frame.
     */
    public MapValue $__self;
    public Object _1;
    /**
     * Reads 0 here, because no code in this class assigns it.
     */
    public int state;
}
