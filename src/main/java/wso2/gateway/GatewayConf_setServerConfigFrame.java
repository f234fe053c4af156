package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class GatewayConf_setServerConfigFrame {
    /**
     * _syn0 starts false, and the reference fields start null.
     */
    public boolean _syn0;
    public Object _1;
    public String _5;
    public MapValue _2;
    /**
     * A fresh frame holds 0 here, and nothing in this class changes it.
     */
    public int state;
}
