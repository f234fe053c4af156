package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class QueryParamConditions__init_Frame {
    /**
     * Fields start null, and _7 starts false.
     */
    public Object _1;
    public MapValue $__self;
    public MapValue _2;
    public String _6;
    public boolean _7;
    public String _9;
    /**
     * state starts at 0.
     */
    public int state;
}
