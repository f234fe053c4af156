package wso2.gateway;

// This object holds the state of a function frame.

public class AnalyticsSendServiceClient_$__init$Frame {
    /**
     * Each field holds its Java default (null, false or 0) until set.
     */
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public Object _6;
    public Object _7;
    public String _9;
    /**
     * A new frame starts with state 0.
     */
    public int state;
}
