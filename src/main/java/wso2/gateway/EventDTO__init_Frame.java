package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class EventDTO__init_Frame {
    /**
     * Every String and Object field reads null until it is assigned.
     */
    public MapValue $__self;
    public String _7;
    public Object _1;
    public String _13;
    public String _11;
    public String _2;
    public String _16;
    public String _8;
    public String _10;
    /**
     * _5 is a 64-bit long that reads 0 before any assignment.
     */
    public long _5;
    public String _4;
    public String _14;
    /**
     * state starts at 0, and this class never changes it.
     */
    public int state;
}
