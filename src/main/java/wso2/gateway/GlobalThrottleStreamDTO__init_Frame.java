package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class GlobalThrottleStreamDTO__init_Frame {
    /**
     * Booleans start false and references start null when the frame is created.
     */
    public MapValue $__self;
    public boolean _8;
    public Object _1;
    public String _10;
    public boolean _5;
    public String _4;
    public String _7;
    public String _2;
    /**
     * state reads 0 until it is assigned outside this class.
     */
    public int state;
}
