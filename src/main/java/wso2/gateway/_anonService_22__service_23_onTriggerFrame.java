package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;

// This object holds the state of a function frame.

public class _anonService_22__service_23_onTriggerFrame {
    public Object _1;
    public Object _2;
    public boolean _4;
    public String _6;
    public String _7;
    public String _8;
    public ErrorValue _9;
    public String _11;
    public String _12;
    public Object _13;
    /**
     * Starts at 0 in a new frame. The ErrorValue field _9 stays null until assigned.
     */
    public int state;
}
