package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class PreAuthnFilterWrapper_$__init$Frame {
    /**
     * Fields start null until set.
     */
    public Object _1;
    public ObjectValue _2;
    public Object _5;
    public String _8;
    /**
     * state starts at 0.
     */
    public int state;
}
