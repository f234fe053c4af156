package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ClaimsMapDTO__init_Frame {
    /**
     * Strings here read null, not empty, until they are assigned.
     */
    public MapValue $__self;
    public String _2;
    public String _12;
    public String _5;
    public Object _1;
    public MapValue _8;
    public String _4;
    public String _7;
    /**
     * state defaults to 0, and no method in this class changes it.
     */
    public int state;
}
