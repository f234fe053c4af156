package wso2.gateway;

// This object holds the state of a function frame.

public class _anonService_22__service_23_$__init$Frame {
    public Object _1;
    /**
     * A new frame starts with state 0, because Java sets int fields to zero.
     */
    public int state;
}
