package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandlerWrapper_canProcessFrame {
    /**
     * Boolean fields read false until set, which looks the same as an explicit false.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _1;
    public ObjectValue _4;
    public boolean _3;
    public String _6;
    /**
     * A fresh frame holds 0 here, and no method in this class changes it.
     */
    public int state;
}
