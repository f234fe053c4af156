package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ThrottleFilterWrapper_$__init$Frame {
    /**
     * Fields start null or false.
     */
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public Object _3;
    public Object _7;
    public Object _10;
    /**
     * state starts at 0.
     */
    public int state;
}
