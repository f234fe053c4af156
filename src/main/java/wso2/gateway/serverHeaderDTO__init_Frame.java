package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class serverHeaderDTO__init_Frame {
    public Object _1;
    /**
     * The record value this init frame works on.
     */
    public MapValue $__self;
    /**
     * Progress marker for the frame, saved with the fields above.
     */
    public int state;
}
