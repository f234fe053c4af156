package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class HeaderConditions__init_Frame {
    /**
     * _2 and $__self read null until maps are stored in them.
     */
    public MapValue $__self;
    public boolean _7;
    public String _6;
    public String _9;
    public Object _1;
    public MapValue _2;
    /**
     * state starts at 0, and this class never writes it.
     */
    public int state;
}
