package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class JWTAuthHandlerWrapper_canProcessFrame {
    /**
     * The three booleans read false when unset, the same as an explicit false.
     */
    public boolean _syn0;
    public boolean _3;
    public String _6;
    public ObjectValue _2;
    public ObjectValue _4;
    public boolean _1;
    /**
     * Reads 0 in a fresh frame, because this class never changes it.
     */
    public int state;
}
