package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class GatewayConf_$__init$Frame {
    /**
     * Each MapValue field reads null, not an empty map, until it is assigned.
     */
    public MapValue _12;
    public MapValue _17;
    public String _11;
    public String _16;
    /**
     * The String fields read null until they are set.
     */
    public String _6;
    public String _26;
    public Object _1;
    public MapValue _22;
    public MapValue _7;
    public String _21;
    public MapValue _2;
    /**
     * state starts at 0, and this class never writes it.
     */
    public int state;
}
