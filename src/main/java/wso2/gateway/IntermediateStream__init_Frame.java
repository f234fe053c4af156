package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class IntermediateStream__init_Frame {
    /**
     * References start null, _8 starts false, and the two longs start at 0.
     */
    public MapValue $__self;
    public Object _1;
    public String _10;
    public boolean _8;
    public String _13;
    /**
     * _5 and _11 read 0 when unset, so zero and unset look alike.
     */
    public long _5;
    public String _4;
    public String _7;
    public long _11;
    public String _2;
    /**
     * state starts at 0, and this class never modifies it.
     */
    public int state;
}
