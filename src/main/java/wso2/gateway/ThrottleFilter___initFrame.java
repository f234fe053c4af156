package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ThrottleFilter___initFrame {
    /**
     * Fields start null or false.
     */
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public String _5;
    /**
     * state starts at 0.
     */
    public int state;
}
