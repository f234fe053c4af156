package wso2.gateway;

// This object holds the state of a function frame.

public class GrpcFilter_$__init$Frame {
    /**
     * _1 reads null until an Object is stored in it.
     */
    public Object _1;
    /**
     * A new frame holds 0 here, and this class never writes it.
     */
    public int state;
}
