package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandler___initFrame {
    /**
     * No constructor runs, so the fields keep their defaults until written.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public Object _1;
    public String _5;
    /**
     * state starts at 0, and this class never changes it.
     */
    public int state;
}
