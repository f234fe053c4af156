package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandlerWrapper_$__init$Frame {
    /**
     * No constructor is declared, so every field starts at its Java default.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public Object _1;
    /**
     * A new frame reads 0 here, because only outside assignment changes it.
     */
    public int state;
}
