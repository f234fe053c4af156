package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandler_$__init$Frame {
    /**
     * Every field starts at null, false or 0 in a freshly built frame.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public Object _1;
    /**
     * Reads 0 in a new frame, because this class never assigns it.
     */
    public int state;
}
