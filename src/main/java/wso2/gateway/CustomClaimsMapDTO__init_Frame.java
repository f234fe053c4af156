package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class CustomClaimsMapDTO__init_Frame {
    /**
     * _2 is null, not an empty map, until a MapValue is stored in it.
     */
    public MapValue $__self;
    public MapValue _2;
    public String _6;
    public Object _1;
    /**
     * state starts at 0, and nothing declared here changes it.
     */
    public int state;
}
