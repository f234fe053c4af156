package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class JWTAuthHandlerWrapper___initFrame {
    /**
     * With no constructor, the fields start at null or false until assigned.
     */
    public boolean _syn0;
    public boolean _syn1;
    public ObjectValue _7;
    public Object _1;
    public ObjectValue _2;
    public Object _12;
    public String _6;
    public String _15;
    public boolean _3;
    /**
     * state starts at 0 and is never assigned by this class.
     */
    public int state;
}
