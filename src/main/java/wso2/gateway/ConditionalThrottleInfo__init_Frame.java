package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ConditionalThrottleInfo__init_Frame {
    /**
     * Boolean fields read false when unset, the same as an explicit false.
     */
    public MapValue $__self;
    public String _10;
    public boolean _8;
    public Object _1;
    public boolean _5;
    public boolean _2;
    public String _7;
    public String _4;
    /**
     * state starts at 0, and this class never assigns it.
     */
    public int state;
}
