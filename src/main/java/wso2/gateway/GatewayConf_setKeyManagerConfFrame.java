package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class GatewayConf_setKeyManagerConfFrame {
    /**
     * _syn0 starts false, and the reference fields start null.
     */
    public boolean _syn0;
    public Object _1;
    public String _5;
    public MapValue _2;
    /**
     * state starts at 0, and this class never modifies it.
     */
    public int state;
}
