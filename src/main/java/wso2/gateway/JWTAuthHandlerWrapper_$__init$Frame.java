package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class JWTAuthHandlerWrapper_$__init$Frame {
    /**
     * All booleans here start false and the references start null.
     */
    public boolean _syn0;
    public boolean _syn1;
    public Object _1;
    public ObjectValue _2;
    public boolean _3;
    /**
     * A new frame holds 0 here, and nothing in this class writes it.
     */
    public int state;
}
