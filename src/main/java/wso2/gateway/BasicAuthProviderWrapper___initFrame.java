package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthProviderWrapper___initFrame {
    /**
     * Every reference field starts null until it is assigned.
     */
    public boolean _syn0;
    public Object _4;
    public Object _1;
    public Object _9;
    public ObjectValue _5;
    public Object _2;
    public String _12;
    /**
     * state starts at 0, and this class never modifies it.
     */
    public int state;
}
