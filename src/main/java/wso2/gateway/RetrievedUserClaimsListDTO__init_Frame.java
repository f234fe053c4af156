package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class RetrievedUserClaimsListDTO__init_Frame {
    /**
     * _3 is a long and starts at 0. The other fields start null.
     */
    public Object _1;
    public MapValue $__self;
    public ArrayValue _2;
    public long _3;
    public String _5;
    /**
     * state starts at 0.
     */
    public int state;
}
