package wso2.gateway;

// This object holds the state of a function frame.

public class BasicAuthProvider_$__init$Frame {
    public boolean _syn0;
    public Object _1;
    public Object _4;
    public Object _2;
    public int state;
}
