package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class GatewayConf_getServerConfigFrame {
    /**
     * _4 and _1 both start null in a freshly built frame.
     */
    public String _4;
    public MapValue _1;
    /**
     * Reads 0 in a new frame, and nothing declared here writes it.
     */
    public int state;
}
