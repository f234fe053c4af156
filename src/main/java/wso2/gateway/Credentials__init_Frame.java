package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class Credentials__init_Frame {
    /**
     * The four String fields read null until they are assigned.
     */
    public MapValue $__self;
    public Object _1;
    public String _2;
    public String _4;
    public String _5;
    public String _7;
    /**
     * Reads 0 in a new frame, and this class never modifies it.
     */
    public int state;
}
