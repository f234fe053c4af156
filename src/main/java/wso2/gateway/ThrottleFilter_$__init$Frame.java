package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ThrottleFilter_$__init$Frame {
    /**
     * Fields start null or false.
     */
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public String _7;
    /**
     * state starts at 0.
     */
    public int state;
}
