package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class IPRangeDTO__init_Frame {
    /**
     * _5 starts false, and every reference starts null.
     */
    public MapValue $__self;
    public String _4;
    public Object _1;
    public boolean _5;
    public String _2;
    public String _7;
    /**
     * state defaults to 0, and no code in this class changes it.
     */
    public int state;
}
