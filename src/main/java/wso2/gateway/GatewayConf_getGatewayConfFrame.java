package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class GatewayConf_getGatewayConfFrame {
    /**
     * _1 stays null until an ObjectValue is stored in it.
     */
    public ObjectValue _1;
    /**
     * A new frame holds 0 here, and no code in this class changes it.
     */
    public int state;
}
