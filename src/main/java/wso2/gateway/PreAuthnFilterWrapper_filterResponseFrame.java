package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class PreAuthnFilterWrapper_filterResponseFrame {
    /**
     * The boolean fields start false and the references null.
     */
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public boolean _4;
    public ObjectValue _5;
    public String _7;
    public String _8;
    /**
     * state starts at 0.
     */
    public int state;
}
