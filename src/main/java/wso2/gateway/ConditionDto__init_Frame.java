package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ConditionDto__init_Frame {
    /**
     * Both reference fields start null when the frame is created.
     */
    public MapValue $__self;
    public Object _1;
    /**
     * A fresh frame holds 0 here, set by nothing in this class.
     */
    public int state;
}
