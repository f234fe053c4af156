package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class GatewayConf_getKeyManagerConfFrame {
    /**
     * _4 and _1 both start null in a freshly built frame.
     */
    public String _4;
    public MapValue _1;
    /**
     * state defaults to 0, and this class never assigns it.
     */
    public int state;
}
